// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): keeps what the app adds
// (markers, polylines, style, camera) and calls back the listeners it registers.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MapboxMap {
    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent = new LocationComponent(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Marker> selectedMarkers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private OnMarkerClickListener markerClickListener;
    private Style style;
    private Style loadingStyle;
    private CameraPosition cameraPosition = new CameraPosition.Builder().build();
    private long nextId;

    MapboxMap(MapView view) {
        this.view = view;
        projection = new Projection(this, view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setStyle(String uri) {
        setStyle(uri, null);
    }

    /** Drops the old style's sources, layers and images; the new style loads on the main Looper. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        Style next = new Style(uri);
        style = null;
        loadingStyle = next;
        main.post(() -> {
            if (loadingStyle != next) {
                return;
            }
            style = next;
            loadingStyle = null;
            if (callback != null) {
                callback.onStyleLoaded(next);
            }
        });
    }

    /** Null until a style has loaded. */
    public Style getStyle() {
        return style;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public double getMaxZoomLevel() {
        return 25.5;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        moveTo(position, 0);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.getCameraPosition(this), 0);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        // The camera jumps at once here, and only the idle callback waits for durationMs, while
        // the SDK animates the move over that time.
        moveTo(update.getCameraPosition(this), durationMs);
    }

    /** The camera that fits the bounds inside the view less padding (left, top, right, bottom). */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double west = Projection.x(bounds.getLonWest()), east = Projection.x(bounds.getLonEast());
        double north = Projection.y(bounds.getLatNorth()), south = Projection.y(bounds.getLatSouth());
        double width = Math.max(1, view.getWidth() - padding[0] - padding[2]);
        double height = Math.max(1, view.getHeight() - padding[1] - padding[3]);
        double unit = projection.worldSize(0);
        double zoom = Math.log(Math.min(width / ((east - west) * unit), height / ((south - north) * unit))) / Math.log(2);
        double size = projection.worldSize(clampZoom(zoom));
        return new CameraPosition.Builder()
                .target(Projection.latLng((west + east) / 2 - (padding[0] - padding[2]) / 2.0 / size,
                        (north + south) / 2 - (padding[1] - padding[3]) / 2.0 / size))
                .zoom(clampZoom(zoom))
                .build();
    }

    public Projection getProjection() {
        return projection;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        marker.setId(nextId++);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = options.getPolyline();
        polyline.setId(nextId++);
        polylines.add(polyline);
        return polyline;
    }

    public void selectMarker(Marker marker) {
        if (!selectedMarkers.contains(marker)) {
            for (Marker open : new ArrayList<>(selectedMarkers)) {
                deselectMarker(open);
            }
            selectedMarkers.add(marker);
        }
    }

    public void deselectMarker(Marker marker) {
        if (selectedMarkers.remove(marker) && infoWindowCloseListener != null) {
            infoWindowCloseListener.onInfoWindowClose(marker);
        }
    }

    public void removeMarker(Marker marker) {
        deselectMarker(marker);
        markers.remove(marker);
    }

    /** Features of visible layers drawn at the pixel, topmost layer first. */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        // Only layers with GeoJSON sources are searched: points within 16 dp and the outer rings
        // of polygons. Lines and vector-tile sources never match, unlike the SDK, which queries
        // every rendered feature.
        List<Feature> hits = new ArrayList<>();
        if (style == null) {
            return hits;
        }
        List<String> ids = layerIds == null ? new ArrayList<>() : Arrays.asList(layerIds);
        List<Layer> layers = style.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            Source source = style.getSource(layer.getSourceId());
            if (Property.NONE.equals(layer.getVisibility().value) || !(source instanceof GeoJsonSource)
                    || (!ids.isEmpty() && !ids.contains(layer.getId()))) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures()) {
                if (covers(feature.geometry(), point)) {
                    hits.add(feature);
                }
            }
        }
        return hits;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        infoWindowCloseListener = listener;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** No polygon annotations are drawn, so the listener is never called. */
    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    /** A tap on the MapView: an open info window, then a marker (bottom-centre anchored), else the map. */
    void onTap(PointF tap) {
        float density = view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF at = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            float width = icon != null ? icon.getWidth() : 24 * density;
            float height = icon != null ? icon.getHeight() : 24 * density;
            // The info window counts as a fixed box 200 dp wide and 60 dp tall above the icon,
            // while the SDK tests the info window view it actually shows.
            if (selectedMarkers.contains(marker) && Math.abs(tap.x - at.x) <= 100 * density
                    && tap.y < at.y - height && tap.y >= at.y - height - 60 * density) {
                if (infoWindowClickListener == null || !infoWindowClickListener.onInfoWindowClick(marker)) {
                    deselectMarker(marker);
                }
                return;
            }
            if (Math.abs(tap.x - at.x) <= width / 2 && tap.y <= at.y && tap.y >= at.y - height) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    if (selectedMarkers.contains(marker)) {
                        deselectMarker(marker);
                    } else {
                        selectMarker(marker);
                    }
                }
                return;
            }
        }
        for (Marker open : new ArrayList<>(selectedMarkers)) {
            deselectMarker(open);
        }
        LatLng point = projection.fromScreenLocation(tap);
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    private void moveTo(CameraPosition position, long idleDelayMs) {
        cameraPosition = new CameraPosition.Builder().target(position.target).zoom(clampZoom(position.zoom)).build();
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
        main.postDelayed(() -> {
            for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                listener.onCameraIdle();
            }
        }, idleDelayMs);
    }

    private double clampZoom(double zoom) {
        return Math.max(0, Math.min(getMaxZoomLevel(), zoom));
    }

    private boolean covers(Geometry geometry, PointF point) {
        if (geometry instanceof Point) {
            PointF at = screen((Point) geometry);
            return Math.hypot(at.x - point.x, at.y - point.y) <= 16 * view.getResources().getDisplayMetrics().density;
        }
        if (!(geometry instanceof com.mapbox.geojson.Polygon)) {
            return false;
        }
        List<Point> ring = ((com.mapbox.geojson.Polygon) geometry).coordinates().get(0);
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            PointF a = screen(ring.get(i)), b = screen(ring.get(j));
            if ((a.y > point.y) != (b.y > point.y) && point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    private PointF screen(Point point) {
        return projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
    }

    public interface OnInfoWindowClickListener {
        boolean onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }
}
