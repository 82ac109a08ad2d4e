/*
 * Stands in for the app's own REST server (network/ApiService.kt), which can't be had here: a small
 * replacement on the loopback interface that answers every endpoint ApiService declares from the
 * shipped data.json, computing each answer from the request (users and tokens, filters and paging,
 * venues by distance, recorded actions, league tables, uploads). It also stands in for the image proxy
 * the app's pictures go through (image.php) and serves each game's completion survey page.
 */
package com.dortalia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Every request passes through one synchronized handler, so the in-memory JSON tree db, the
 * uploads map and the id counter seq are touched by one request at a time. handle picks a branch
 * by path. parse turns the exchange into a Req holding the query, form or multipart fields, with
 * the bearer token resolved to a user through db.tokens. route then dispatches on method plus path
 * to a method that reads or edits db and returns a success/message envelope. New users, tokens,
 * trails, feedback and actions live only in memory until reset() reloads data.json, with {host}
 * replaced by this server's origin.
 */
public final class ApiServer {

    private static final String PREFIX = "/api/v1/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 48x48 PNG (marker icon size) served for the data file's /media/ images. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAARElEQVR42u3PQREAAAQAMMUEE006Kvi622MBFtU5n4WAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAwNUCQSXfPNwMcmQAAAAASUVORK5CYII=");
    private static final String[] USER_KEYS = {"id", "username", "email", "avatar", "color", "date_of_birth",
            "credentials_id", "credentials_type", "created_at", "updated_at", "postcode", "gender", "home_location",
            "last_used", "time_used", "status", "is_admin", "is_superuser", "user_role", "user_type", "social_id",
            "organization", "area"};
    private static final String[] ACTION_FIELDS = {"venue_id", "game_id", "game_type_id", "question_id",
            "question_status", "sub_trail_id", "distance_travelled_metres", "time_taken_seconds", "earned_points"};

    private final HttpServer http;
    private final String origin;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private JsonObject db;
    private int seq;

    private ApiServer(HttpServer http) {
        this.http = http;
        origin = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return origin + PREFIX;
    }

    /** The image proxy's address, for the app's "image.url". */
    public String imageUrl() {
        return origin + "/image.php";
    }

    public void stop() {
        http.stop(0);
    }

    /** Restores the shipped data: users, tokens, actions, feedback and uploads added since are dropped. */
    public synchronized void reset() {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("data.json is not on the class path");
            db = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{host}", origin)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        uploads.clear();
        seq = 1000;
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl() + "\n" + server.imageUrl());
    }

    // ---- HTTP plumbing ----

    private static final class Halt extends RuntimeException {
        final int status;

        Halt(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private record Part(String name, String filename, byte[] body) {}

    private static final class Req {
        String method, path, token;
        JsonObject user;
        final Map<String, String> q = new HashMap<>(), f = new HashMap<>();
        final List<Part> parts = new ArrayList<>();

        String p(String key) {
            String v = f.get(key);
            return v != null ? v : q.get(key);
        }
    }

    /**
     * A Halt becomes its own status with a failure envelope, and any other RuntimeException
     * becomes a 500 whose message carries the exception text.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            // An image.php request is rewritten to the path inside its url and then takes the same
            // branches below, so proxied uploads and /media/ images come back byte for byte, and w
            // and h are never read.
            if (path.equals("/image.php")) path = proxied(ex.getRequestURI().getRawQuery());
            if (path.startsWith(PREFIX)) {
                out = GSON.toJson(route(parse(ex, path.substring(PREFIX.length())))).getBytes(UTF_8);
            } else if (path.startsWith("/survey/")) {
                out = survey(num(path.substring(8), -1)).getBytes(UTF_8);
                type = "text/html; charset=utf-8";
            } else if (uploads.containsKey(path)) {
                out = uploads.get(path);
                type = "image/jpeg";
            } else if (path.startsWith("/media/") && (path.endsWith(".png") || path.endsWith(".jpg"))) {
                // Any .png or .jpg under /media/ gets these same bytes, whatever image it names.
                out = PNG;
                type = "image/png";
            } else {
                throw new Halt(404, "Not found");
            }
        } catch (Halt h) {
            status = h.status;
            out = GSON.toJson(msg(false, h.getMessage())).getBytes(UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(msg(false, "Server error: " + e)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The image proxy (image.php?url=..&w=..&h=..): the path of the image url names on this server, served as it is. */
    private String proxied(String query) {
        Map<String, String> q = new HashMap<>();
        decode(query, q);
        String url = q.getOrDefault("url", "");
        if (!url.startsWith(origin + "/")) throw new Halt(404, "Not found");
        return url.substring(origin.length());
    }

    /** A game's completion survey: a page whose form sends its answer as feedback. */
    private String survey(int gameId) {
        JsonObject game = byId(arr("games"), "game_id", gameId);
        if (game == null) throw new Halt(404, "Not found");
        String title = str(game, "game_title").replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + " survey</title></head><body>"
                + "<h1>How was " + title + "?</h1><form method=\"post\" action=\"" + PREFIX + "send-feedback\">"
                + "<input type=\"hidden\" name=\"name\" value=\"" + title + " survey\">"
                + "<p><textarea name=\"feedback\" rows=\"5\" cols=\"40\"></textarea></p>"
                + "<p><button type=\"submit\">Send</button></p></form></body></html>";
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        decode(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, ISO_8859_1), r.f);
        } else if (ct != null && ct.startsWith("multipart/form-data") && ct.contains("boundary=")) {
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring(7).trim();
            // An unknown or removed token leaves user null, so routes that call need() answer 401
            // while the public ones still work.
            JsonElement id = db.getAsJsonObject("tokens").get(r.token);
            if (id != null) r.user = byId(arr("users"), "id", id.getAsInt());
        }
        return r;
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        // Decoding as ISO-8859-1 maps each byte to one char, so file parts turn back into their
        // exact bytes; text fields are then reread as UTF-8.
        for (String chunk : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = chunk.substring(0, h), content = chunk.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename == null) r.f.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
            else r.parts.add(new Part(name, filename, content.getBytes(ISO_8859_1)));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- routing ----

    private JsonObject route(Req r) {
        switch (r.method + " " + r.path) {
            case "POST login": return login(r);
            case "POST register": return register(r);
            // This only tells whether the email is known; nothing is mailed and no reset link is
            // made.
            case "POST password/email": return byEmail(r.p("email")) != null
                    ? msg(true, "We have emailed your password reset link.")
                    : msg(false, "We can't find a user with that email address.");
            case "POST send-feedback": return feedback(r);
            case "POST link-account": return setOrganisation(need(r), r.p("organization_id"))
                    ? msg(true, "Account linked.") : msg(false, "The selected organisation is invalid.");
            case "POST update-account": return updateAccount(need(r), r);
            case "POST add-activity-level":
                // A missing value is stored as the text "null", because String.valueOf gives that
                // for a null reference.
                need(r).addProperty("duration_in_park", String.valueOf(r.p("duration_in_park")));
                return msg(true, "Activity level saved.");
            case "GET get-area-list": return ok(keyValues(arr("areas"), null, 0));
            case "GET get-event-types": return ok(arr("event_types"));
            case "GET get-locations": return venues(r);
            case "GET get-events": return events(r);
            case "GET get-authorised-venues": return authorisedVenues(need(r));
            case "GET get-location-details": {
                JsonObject v = byId(arr("venues"), "venue_id", num(r.p("location_id"), -1));
                return v == null ? msg(false, "Location not found.") : ok(venueOut(v));
            }
            case "GET get-location-games": {
                JsonObject o = new JsonObject();
                o.add("venue_games", where(arr("games"), "venue_id", num(r.p("location_id"), -1)));
                return ok(o);
            }
            case "GET get-location-trails": return mainTrail(num(r.p("location_id"), -1));
            case "GET get-trails-info": return found(trailsInfo(r), "Trail not found.");
            case "GET get-quiz-info": return found(quizInfo(r), "Quiz not found.");
            case "GET get-game-info": return found(gameInfo(r), "Game not found.");
            case "GET get-video-trail": return found(byId(arr("video_trails"), "trail_id", num(r.p("video_trail_id"), -1)),
                    "Video trail not found.");
            case "GET get-offline-trails-info-size": return size(trailsInfo(r));
            case "GET get-offline-quiz-info-size": return size(quizInfo(r));
            case "GET get-offline-games-info-size": return size(gameInfo(r));
            case "POST add-trail-from-images": return addTrail(need(r), r);
            case "POST add-trail-waypoint-from-image": return addWaypoint(need(r), r);
            case "GET actions/get-my-activity": return ok(activity(need(r)));
            case "GET actions/get-total-points": need(r); return league(false);
            case "GET actions/get-average-per-pupils": need(r); return league(true);
            case "POST actions/viewed-trail":
            case "POST actions/checkpoint-reached":
            case "POST actions/trail-completed":
            case "POST actions/played-game":
            case "POST actions/answered-question":
            case "POST actions/earned-points": return record(need(r), r);
            default:
        }
        if (r.method.equals("DELETE") && r.path.startsWith("remove-account/")) return removeAccount(need(r), r.path.substring(15));
        if (r.method.equals("GET") && r.path.startsWith("get-organization-list/")) {
            return ok(keyValues(arr("organisations"), "area_id", num(r.path.substring(22), -1)));
        }
        throw new Halt(404, "Not found");
    }

    // ---- users ----

    private JsonObject login(Req r) {
        JsonObject u = byEmail(r.p("email"));
        if (u == null || r.p("password") == null || !r.p("password").equals(str(u, "password"))) {
            return msg(false, "These credentials do not match our records.");
        }
        u.addProperty("last_used", now());
        return ok("Logged in successfully.", userOut(u, issue(u)));
    }

    private JsonObject register(Req r) {
        String email = r.p("email"), name = r.p("username"), password = r.p("password"), social = r.p("social_id");
        if (blank(email) || blank(name)) return msg(false, "The username and email fields are required.");
        JsonObject u = byEmail(email);
        if (u != null) {
            if (!blank(social) && social.equals(str(u, "social_id"))) return ok("Logged in successfully.", userOut(u, issue(u)));
            return msg(false, "The email has already been taken.");
        }
        if (blank(social) && blank(password)) return msg(false, "The password field is required.");
        u = new JsonObject();
        u.addProperty("id", ++seq);
        u.addProperty("username", name);
        u.addProperty("email", email);
        if (!blank(password)) u.addProperty("password", password);
        if (!blank(social)) u.addProperty("social_id", social);
        u.addProperty("credentials_type", blank(social) ? "email" : "social");
        u.addProperty("color", "#0598b4");
        u.addProperty("created_at", now());
        u.addProperty("updated_at", now());
        u.addProperty("last_used", now());
        u.addProperty("time_used", 0);
        u.addProperty("status", 1);
        u.addProperty("is_admin", false);
        u.addProperty("is_superuser", 0);
        u.addProperty("user_role", 2);
        u.addProperty("user_type", num(r.p("user_type"), 1));
        setOrganisation(u, null);
        arr("users").add(u);
        return ok("Registered successfully.", userOut(u, issue(u)));
    }

    private JsonObject updateAccount(JsonObject u, Req r) {
        String email = r.p("email");
        if (!blank(email)) {
            JsonObject other = byEmail(email);
            if (other != null && other != u) return msg(false, "The email has already been taken.");
            u.addProperty("email", email);
        }
        for (String k : new String[]{"username", "postcode", "date_of_birth", "gender"}) {
            if (r.p(k) != null) u.addProperty(k, r.p(k));
        }
        if (r.p("organization_id") != null) setOrganisation(u, r.p("organization_id"));
        u.addProperty("updated_at", now());
        return ok("Profile updated.", userOut(u, r.token));
    }

    /**
     * Links the user to the organisation and its area; an unknown id (such as "null" or 0) unlinks:
     * like the app's server, an unlinked user still carries an organization, {"id": 0, "name": ""}.
     */
    private boolean setOrganisation(JsonObject u, String id) {
        JsonObject org = byId(arr("organisations"), "id", num(id, -1));
        u.remove("area");
        if (org == null) {
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            none.addProperty("name", "");
            u.add("organization", none);
            return false;
        }
        u.add("organization", keyValue(org));
        JsonObject area = byId(arr("areas"), "id", integer(org, "area_id"));
        if (area != null) u.add("area", keyValue(area));
        return true;
    }

    private JsonObject removeAccount(JsonObject u, String id) {
        if (num(id, -1) != integer(u, "id")) return msg(false, "You can only remove your own account.");
        arr("users").remove(u);
        db.getAsJsonObject("tokens").entrySet().removeIf(e -> e.getValue().getAsInt() == integer(u, "id"));
        for (Iterator<JsonElement> it = arr("actions").iterator(); it.hasNext(); ) {
            if (integer(it.next().getAsJsonObject(), "user_id") == integer(u, "id")) it.remove();
        }
        return msg(true, "Account removed.");
    }

    private JsonObject feedback(Req r) {
        if (blank(r.p("feedback"))) return msg(false, "The feedback field is required.");
        JsonObject f = new JsonObject();
        f.addProperty("id", ++seq);
        if (r.user != null) f.addProperty("user_id", integer(r.user, "id"));
        for (String k : new String[]{"name", "contact", "feedback"}) f.addProperty(k, r.p(k));
        f.addProperty("created_at", now());
        arr("feedback").add(f);
        return ok("Thank you for your feedback.", r.user == null ? null : userOut(r.user, r.token));
    }

    private String issue(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.getAsJsonObject("tokens").addProperty(token, integer(u, "id"));
        return token;
    }

    private JsonObject userOut(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        for (String k : USER_KEYS) if (u.has(k)) o.add(k, u.get(k));
        if (token != null) o.addProperty("token", token);
        return o;
    }

    private JsonObject byEmail(String email) {
        for (JsonElement e : arr("users")) {
            if (email != null && email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject need(Req r) {
        if (r.user == null) throw new Halt(401, "Unauthenticated.");
        return r.user;
    }

    // ---- venues, events, games, trails ----

    private JsonObject venues(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("venues")) list.add(venueOut(e.getAsJsonObject()));
        double lat = dbl(r.p("lat")), lng = dbl(r.p("lng"));
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            list.sort(Comparator.comparingDouble(v -> km(lat, lng, dbl(str(v, "venue_lat")), dbl(str(v, "venue_lng")))));
        }
        // For example, with 12 venues, offset 5 and limit 10, items 5 to 11 are returned; an
        // offset past the end gives an empty array, and a limit below 1 becomes 1.
        int offset = Math.max(0, num(r.p("offset"), 0)), limit = Math.max(1, num(r.p("limit"), 10));
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) out.add(list.get(i));
        return ok(out);
    }

    /** The stored venue with its games, events, main trail and counts filled in. */
    private JsonObject venueOut(JsonObject v) {
        JsonObject o = v.deepCopy();
        int id = integer(v, "venue_id");
        JsonArray games = where(arr("games"), "venue_id", id);
        List<JsonObject> events = eventsOf(id, Collections.emptySet());
        JsonObject trail = byId(arr("trails"), "venue_id", id);
        o.add("venue_games", games);
        o.add("venue_events", GSON.toJsonTree(events));
        o.addProperty("game_count", games.size());
        o.addProperty("trail_count", trail == null ? 0 : trail.getAsJsonArray("sub_trails").size());
        o.addProperty("events_count", events.size());
        o.addProperty("venue_show_events", !events.isEmpty());
        if (trail != null && trail.getAsJsonArray("sub_trails").size() > 0) {
            o.add("main_trails", trail.getAsJsonArray("sub_trails").get(0));
        }
        return o;
    }

    private List<JsonObject> eventsOf(int venueId, Set<Integer> types) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("events")) {
            JsonObject ev = e.getAsJsonObject();
            if (integer(ev, "location_id") == venueId && (types.isEmpty() || types.contains(integer(ev, "event_type_id")))) {
                list.add(ev);
            }
        }
        list.sort(Comparator.comparing(ev -> str(ev, "event_date") + " " + str(ev, "event_time")));
        return list;
    }

    private JsonObject events(Req r) {
        Set<Integer> types = new HashSet<>();
        for (String t : String.valueOf(r.p("event_type")).split(",")) if (num(t, -1) >= 0) types.add(num(t, -1));
        return ok(page(eventsOf(num(r.p("location_id"), -1), types), Math.max(1, num(r.p("limit"), 10)),
                Math.max(1, num(r.p("page"), 1))));
    }

    private JsonObject authorisedVenues(JsonObject u) {
        JsonArray venues = new JsonArray();
        for (JsonElement e : arr("venues")) {
            JsonObject v = e.getAsJsonObject();
            if (authorised(u, integer(v, "venue_id"))) {
                JsonObject kv = new JsonObject();
                kv.add("id", v.get("venue_id"));
                kv.add("name", v.get("venue_name"));
                venues.add(kv);
            }
        }
        JsonObject o = new JsonObject();
        o.add("venues", venues);
        return ok(o);
    }

    private JsonObject mainTrail(int venueId) {
        JsonObject trail = byId(arr("trails"), "venue_id", venueId);
        if (trail == null) return msg(false, "No trails found for this location.");
        JsonObject game = byId(arr("games"), "game_id", integer(trail, "trails_id"));
        JsonObject venue = byId(arr("venues"), "venue_id", venueId);
        JsonObject o = new JsonObject();
        o.add("game_id", trail.get("trails_id"));
        o.addProperty("game_title", game != null ? str(game, "game_title") : str(venue, "venue_name") + " Trails");
        return ok(o);
    }

    private JsonObject trailsInfo(Req r) {
        String id = r.p("trails_id") != null ? r.p("trails_id") : r.p("game_id");
        return byId(arr("trails"), "trails_id", num(id, -1));
    }

    private JsonObject quizInfo(Req r) {
        String id = r.p("quiz_id") != null ? r.p("quiz_id") : r.p("game_id");
        return byId(arr("quizzes"), "quiz_id", num(id, -1));
    }

    private JsonObject gameInfo(Req r) {
        return byId(arr("treasure_hunts"), "game_id", num(r.p("game_id"), -1));
    }

    private static JsonObject found(JsonObject result, String missing) {
        return result == null ? msg(false, missing) : ok(result);
    }

    /** The download size of an offline package: the byte length of its JSON. */
    private static JsonObject size(JsonObject info) {
        if (info == null) return msg(false, "Not found.");
        long n = GSON.toJson(info).getBytes(UTF_8).length;
        JsonObject o = new JsonObject();
        o.addProperty("size", n < 1024 ? n + " B" : n < 1048576 ? String.format(Locale.ROOT, "%.1f KB", n / 1024.0)
                : String.format(Locale.ROOT, "%.1f MB", n / 1048576.0));
        return ok(o);
    }

    private JsonObject subTrail(int id) {
        for (JsonElement t : arr("trails")) {
            JsonObject s = byId(t.getAsJsonObject().getAsJsonArray("sub_trails"), "id", id);
            if (s != null) return s;
        }
        return null;
    }

    private int venueOfSubTrail(JsonObject s) {
        JsonObject trail = byId(arr("trails"), "trails_id", integer(s, "trails_id"));
        return trail == null ? 0 : integer(trail, "venue_id");
    }

    // ---- uploads ----

    private JsonObject addTrail(JsonObject u, Req r) {
        int venueId = num(r.p("venue_id"), -1);
        JsonObject venue = byId(arr("venues"), "venue_id", venueId);
        if (venue == null || !authorised(u, venueId)) return msg(false, "You are not authorised to add trails to this venue.");
        if (r.parts.isEmpty()) return msg(false, "At least one image is required.");
        for (Part p : r.parts) if (ExifGps.position(p.body()) == null) return msg(false, p.filename() + " has no GPS position.");
        JsonObject trail = byId(arr("trails"), "venue_id", venueId);
        if (trail == null) {
            trail = new JsonObject();
            trail.addProperty("trails_id", ++seq);
            trail.addProperty("venue_id", venueId);
            trail.add("sub_trails", new JsonArray());
            arr("trails").add(trail);
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", ++seq);
        s.add("trails_id", trail.get("trails_id"));
        s.addProperty("name", String.valueOf(r.p("name_en")));
        s.addProperty("distance", num(r.p("distance"), 0));
        s.addProperty("distance_unit", "m");
        s.addProperty("typical_time", num(r.p("typical_time"), 0));
        s.addProperty("colour_code", "#0598b4");
        s.addProperty("time_unit", "Minutes");
        s.addProperty("game_intro_text", String.valueOf(r.p("description_en")));
        s.addProperty("game_start_location_text", String.valueOf(r.p("start_location_en")));
        s.addProperty("min_age", 0);
        s.addProperty("max_age", 99);
        s.add("trails_points", new JsonArray());
        for (Part p : r.parts) addPoint(s, p);
        JsonArray points = s.getAsJsonArray("trails_points");
        points.get(0).getAsJsonObject().addProperty("message", String.valueOf(r.p("start_location_en")));
        if (points.size() > 1) points.get(points.size() - 1).getAsJsonObject().addProperty("message", String.valueOf(r.p("finish_location_en")));
        s.add("filepath", points.get(0).getAsJsonObject().getAsJsonArray("files").get(0).getAsJsonObject().get("file"));
        trail.getAsJsonArray("sub_trails").add(s);
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        return ok("Trail created.", o);
    }

    private JsonObject addWaypoint(JsonObject u, Req r) {
        JsonObject s = subTrail(num(r.p("subtrail_id"), -1));
        if (s == null) return msg(false, "Trail not found.");
        int venueId = venueOfSubTrail(s);
        if (!authorised(u, venueId)) return msg(false, "You are not authorised to add trails to this venue.");
        if (r.parts.isEmpty()) return msg(false, "An image is required.");
        if (ExifGps.position(r.parts.get(0).body()) == null) return msg(false, r.parts.get(0).filename() + " has no GPS position.");
        addPoint(s, r.parts.get(0));
        return msg(true, "Waypoint added.");
    }

    /** Keeps the image (served back under /uploads/) and adds a trail point for it where its EXIF GPS says it was taken. */
    private void addPoint(JsonObject s, Part p) {
        double[] at = ExifGps.position(p.body());
        JsonArray points = s.getAsJsonArray("trails_points");
        String path = "/uploads/" + (++seq) + ".jpg";
        uploads.put(path, p.body());
        JsonObject file = new JsonObject();
        file.addProperty("id", seq);
        file.addProperty("name", p.filename());
        file.addProperty("file", origin + path);
        file.addProperty("file_small", origin + path);
        file.addProperty("file_type", "image");
        JsonArray files = new JsonArray();
        files.add(file);
        JsonObject point = new JsonObject();
        point.addProperty("id", ++seq);
        point.add("sub_trails_id", s.get("id"));
        point.addProperty("latitude", at[0]);
        point.addProperty("longitude", at[1]);
        point.addProperty("message", "");
        point.addProperty("direction", "");
        point.add("files", files);
        points.add(point);
    }

    private static boolean authorised(JsonObject u, int venueId) {
        JsonArray ids = u.getAsJsonArray("authorised_venues");
        return ids != null && ids.contains(GSON.toJsonTree(venueId));
    }

    // ---- actions, activity, league tables ----

    private JsonObject record(JsonObject u, Req r) {
        String type = r.path.substring("actions/".length());
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.add("user_id", u.get("id"));
        for (String k : ACTION_FIELDS) if (!blank(r.p(k))) a.addProperty(k, num(r.p(k), 0));
        boolean trailAction = type.equals("viewed-trail") || type.equals("checkpoint-reached") || type.equals("trail-completed");
        if (trailAction && subTrail(integer(a, "sub_trail_id")) == null) return msg(false, "Trail not found.");
        JsonElement org = u.get("organization");
        a.addProperty("organization_id", org != null && org.isJsonObject() ? integer(org.getAsJsonObject(), "id")
                : num(r.p("user_organization_id"), 0));
        int points = 0;
        if (type.equals("earned-points")) points = integer(a, "earned_points");
        // A correct answer (question_status 1) scores 3 and any other status scores 1. Only
        // earned-points brings its own figure, so every other action adds 0 to the league tables.
        if (type.equals("answered-question") && a.has("question_status")) points = integer(a, "question_status") == 1 ? 3 : 1;
        a.addProperty("points", points);
        a.addProperty("created_at", now());
        arr("actions").add(a);
        return msg(true, "Recorded.");
    }

    /** One row per game or sub-trail the user has touched, most recent first. */
    private JsonArray activity(JsonObject u) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : arr("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (integer(a, "user_id") != integer(u, "id")) continue;
            boolean trail = a.has("sub_trail_id");
            String key = (trail ? "t" : "g") + integer(a, trail ? "sub_trail_id" : "game_id");
            JsonObject row = rows.remove(key);
            if (row == null) row = activityRow(a, trail);
            String type = str(a, "type");
            int distance = integer(a, "distance_travelled_metres");
            row.addProperty("points", integer(row, "points") + integer(a, "points"));
            if (type.equals("answered-question")) {
                row.addProperty("distance_travelled_metres", integer(row, "distance_travelled_metres") + distance);
            } else {
                row.addProperty("distance_travelled_metres", Math.max(integer(row, "distance_travelled_metres"), distance));
            }
            if (type.equals("played-game") || type.equals("trail-completed")) {
                row.addProperty("time_taken_seconds", integer(row, "time_taken_seconds") + integer(a, "time_taken_seconds"));
                row.addProperty("complete", true);
            }
            rows.put(key, row);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        Collections.reverse(list);
        return GSON.toJsonTree(list).getAsJsonArray();
    }

    private JsonObject activityRow(JsonObject a, boolean trail) {
        String title;
        int venueId = integer(a, "venue_id");
        if (trail) {
            JsonObject s = subTrail(integer(a, "sub_trail_id"));
            title = str(s, "name");
            venueId = venueOfSubTrail(s);
        } else {
            JsonObject game = byId(arr("games"), "game_id", integer(a, "game_id"));
            title = game != null ? str(game, "game_title") : "Game " + integer(a, "game_id");
        }
        JsonObject venue = byId(arr("venues"), "venue_id", venueId);
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("venue_name", venue != null ? str(venue, "venue_name") : "");
        row.addProperty("points", 0);
        row.addProperty("time_taken_seconds", 0);
        row.addProperty("distance_travelled_metres", 0);
        row.addProperty("complete", false);
        return row;
    }

    /** Every organisation with its total points, and for the average table its number of pupils; best first. */
    private JsonObject league(boolean average) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr("organisations")) {
            int id = integer(e.getAsJsonObject(), "id");
            double total = 0;
            for (JsonElement a : arr("actions")) {
                if (integer(a.getAsJsonObject(), "organization_id") == id) total += integer(a.getAsJsonObject(), "points");
            }
            int pupils = 0;
            for (JsonElement u : arr("users")) {
                JsonElement org = u.getAsJsonObject().get("organization");
                if (org != null && org.isJsonObject() && integer(org.getAsJsonObject(), "id") == id) pupils++;
            }
            JsonObject row = new JsonObject();
            row.add("name", e.getAsJsonObject().get("name"));
            row.addProperty("total_points", total);
            if (average) row.addProperty("number_of_pupil", (double) pupils);
            rows.add(row);
        }
        // The average table ranks by points per pupil but still reports the totals. For example,
        // 20 points over 2 pupils (10) ranks above 30 points over 4 pupils (7.5), and an
        // organisation with no pupils scores 0.
        rows.sort(Comparator.comparingDouble((JsonObject o) -> !average ? o.get("total_points").getAsDouble()
                : o.get("number_of_pupil").getAsDouble() > 0
                ? o.get("total_points").getAsDouble() / o.get("number_of_pupil").getAsDouble() : 0).reversed());
        return ok(page(rows, Math.max(1, rows.size()), 1));
    }

    // ---- helpers ----

    private static JsonObject page(List<JsonObject> all, int limit, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("perPage", limit);
        o.addProperty("currentPage", page);
        // This is a ceiling division: 25 items at 10 per page give (25 + 9) / 10 = 3 pages, and an
        // empty list still reports 1.
        o.addProperty("lastPage", Math.max(1, (all.size() + limit - 1) / limit));
        o.addProperty("total", all.size());
        return o;
    }

    private static JsonObject msg(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(JsonElement result) {
        return ok("", result);
    }

    private static JsonObject ok(String message, JsonElement result) {
        JsonObject o = msg(true, message);
        if (result != null) o.add("result", result);
        return o;
    }

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static JsonObject byId(JsonArray list, String key, int id) {
        for (JsonElement e : list) if (integer(e.getAsJsonObject(), key) == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray where(JsonArray list, String key, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (integer(e.getAsJsonObject(), key) == id) out.add(e);
        return out;
    }

    private static JsonObject keyValue(JsonObject o) {
        JsonObject kv = new JsonObject();
        kv.add("id", o.get("id"));
        kv.add("name", o.get("name"));
        return kv;
    }

    private static JsonArray keyValues(JsonArray list, String key, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (key == null || integer(e.getAsJsonObject(), key) == id) out.add(keyValue(e.getAsJsonObject()));
        return out;
    }

    private static int integer(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String s, int fallback) {
        try {
            // The cast truncates, so "3.9" gives 3 and "-0.5" gives 0. Null, blank or non-numeric
            // text gives the fallback, because trim or parse throws.
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Great-circle distance in km (haversine). */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
