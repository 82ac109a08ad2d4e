/*
 * Covers the admin trail uploader: signing in as admin, reaching the uploader from the account
 * menu, picking photos through a faked picker result, and creating a trail on the in-process
 * server. Photos are tiny JPEGs written on the fly with an EXIF capture time and optional GPS
 * tags, so each test controls what the uploader reads. The created trail is checked by reading the
 * server's trail info over HTTP, down to the uploaded bytes.
 */
package com.dortalia.android.trailuploader

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import com.dortalia.android.R
import com.dortalia.android.TestServer
import com.dortalia.android.launch
import com.dortalia.android.nextStarted
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.trailuploader.TrailUploaderActivity
import com.dortalia.android.ui.user.LoginEmailActivity
import com.dortalia.android.utils.Prefs
import com.dortalia.android.waitUntil
import com.dortalia.android.withApiUrl
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class TrailUploaderTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every test starts from a new server and no saved prefs, so openUploader has to sign in.
     */
    @Before
    fun fresh() {
        TestServer.fresh()
        Prefs.getInstance(app).clearPrefs()
    }

    @Test
    fun adminCreatesATrailFromPhotosOrderedByCaptureTime() {
        val uploader = openUploader()
        uploader.findViewById<View>(R.id.venue).performClick()
        // The venue dialog's select button fills the venue field with the chosen venue's name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSelect).performClick()
        waitUntil { uploader.findViewById<EditText>(R.id.venue).text.toString() == "Endcliffe Park" }
        // Values pair with the field ids below by position: name, description, start message,
        // finish message, distance and time.
        val details = listOf("Bridge Loop", "Round the pond", "Gate", "Cafe", "800", "20")
        listOf(R.id.name, R.id.description, R.id.start, R.id.finish, R.id.distance, R.id.time)
            .forEachIndexed { i, id -> uploader.findViewById<EditText>(id).setText(details[i]) }
        // The later photo is picked first; the two sizes make the files differ, so the uploaded
        // bytes show which photo became the first point.
        val later = photo("later.jpg", "2026:05:01 10:00:00", at = 53.3660 to -1.5065, size = 8)
        val earlier = photo("earlier.jpg", "2026:05:01 09:00:00", at = 53.3672 to -1.5040, size = 4)
        pick(uploader, R.id.btnSelect, later, earlier)
        assertEquals("2 images selected", uploader.findViewById<TextView>(R.id.selection).text.toString())
        // Create ends with an alert dialog; waiting on its type skips any dialog shown before it.
        uploader.findViewById<View>(R.id.btnCreate).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("Trail created", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message)

        // The server is read directly over HTTP at its api.url property, and the last sub-trail of
        // trail 202 is the one just created.
        val info = URL(System.getProperty("api.url") + "get-trails-info?trails_id=202").readText()
        val trail = JsonParser.parseString(info).asJsonObject["result"].asJsonObject["sub_trails"].asJsonArray.last().asJsonObject
        assertEquals("Bridge Loop Round the pond 800 20", listOf("name", "game_intro_text", "distance", "typical_time")
            .joinToString(" ") { trail[it].asString })
        val points = trail["trails_points"].asJsonArray.map { it.asJsonObject }
        // The start message lands on the earlier photo's point and the finish message on the later
        // one, so points follow capture time, not pick order.
        assertEquals(listOf("Gate", "Cafe"), points.map { it["message"].asString })
        // Coordinates are rounded to six decimals before comparing, since EXIF stores them as
        // degree, minute and second fractions that may not read back exactly.
        assertEquals(listOf(53.3672 to -1.5040, 53.3660 to -1.5065), points.map { p ->
            listOf("latitude", "longitude").map { Math.round(p[it].asDouble * 1e6) / 1e6 }.let { it[0] to it[1] } })
        // The first point's file is downloaded and must equal the earlier photo byte for byte.
        val first = URL(points[0]["files"].asJsonArray[0].asJsonObject["file"].asString).readBytes()
        assertArrayEquals(File(earlier.path!!).readBytes(), first)
    }

    @Test
    fun photoWithoutGpsIsRefusedAndFailsTheTest() {
        val uploader = openUploader()
        val noGps = photo("nogps.jpg", "2026:05:01 09:00:00", at = null, size = 4)
        // Select drops a photo with no GPS tags with a toast and leaves the count at 0, while the
        // test button reports it in an alert.
        pick(uploader, R.id.btnSelect, noGps)
        assertEquals("Image found without GPS data", ShadowToast.getTextOfLatestToast())
        assertEquals("0 images selected", uploader.findViewById<TextView>(R.id.selection).text.toString())
        pick(uploader, R.id.btnTest, noGps)
        assertEquals("Image does not have GPS details", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message)
    }

    @Test
    fun photoWithABlankCaptureTimeIsRefused() {
        val uploader = openUploader()
        val blank = photo("blank.jpg", "2026:05:01 09:00:00", at = 53.3672 to -1.5040, size = 4)
        // EXIF's placeholder for an unknown time: the same length, every digit a space.
        File(blank.path!!).run { writeText(readText(Charsets.ISO_8859_1).replace("2026:05:01 09:00:00", "    :  :     :  :  "), Charsets.ISO_8859_1) }
        pick(uploader, R.id.btnSelect, blank)
        // A blank capture time is refused with the same message as missing GPS.
        assertEquals("Image found without GPS data", ShadowToast.getTextOfLatestToast())
        assertEquals("0 images selected", uploader.findViewById<TextView>(R.id.selection).text.toString())
    }

    @Test
    fun venueDialogWithNoVenuesLoadedSelectsNone() {
        // The extra path segment makes the venue request fail, so the dialog has nothing to select
        // and create stays disabled.
        val uploader = openUploader(apiPath = "gone/")
        uploader.findViewById<View>(R.id.venue).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSelect).performClick()
        assertEquals("", uploader.findViewById<EditText>(R.id.venue).text.toString())
        assertFalse(uploader.findViewById<View>(R.id.btnCreate).isEnabled)
    }

    /**
     * Signs in as the admin and opens the uploader from the account menu's "create trail", its
     * requests going to this path under the server's (a missing one makes the venue list fail).
     */
    private fun openUploader(apiPath: String = ""): TrailUploaderActivity {
        // Signing in from the email screen starts MainActivity, which is launched from that intent
        // so it runs signed in.
        val login = launch(LoginEmailActivity::class.java)
        login.findViewById<EditText>(R.id.etEmail).setText("admin@trails.example")
        login.findViewById<EditText>(R.id.etPassword).setText("admin123")
        login.findViewById<View>(R.id.btnSignIn).performClick()
        val main = launch(MainActivity::class.java, nextStarted())
        shadowOf(main).clickMenuItem(R.id.accountButton)
        // Waits until the opened account menu shows its create-trail entry.
        waitUntil { main.findViewById<View>(R.id.createTrailButton)?.isShown == true }
        main.findViewById<View>(R.id.createTrailButton).performClick()
        val uploader = withApiUrl({ it + apiPath }) { launch(TrailUploaderActivity::class.java, nextStarted()) }
        // The latest dialog right after launch is the uploader's progress dialog; the uploader is
        // returned only once it hides.
        val progress = ShadowDialog.getLatestDialog()
        waitUntil { !progress.isShowing }
        return uploader
    }

    /** A small JPEG with its capture time and, if given, where it was taken (latitude to longitude) in its EXIF. */
    private fun photo(name: String, time: String, at: Pair<Double, Double>?, size: Int): Uri {
        val file = File(app.cacheDir, name)
        // ImageIO writes a black square with the given side, so different sizes give different
        // files.
        ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "jpg", file)
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_DATETIME, time)
            // With at null no GPS tags are written, which the refusal tests rely on.
            at?.let { setLatLong(it.first, it.second) }
            // saveAttributes rewrites the file with the new EXIF.
            saveAttributes()
        }
        return Uri.fromFile(file)
    }

    /** Taps the button and answers the picker it opens with these images. */
    private fun pick(activity: Activity, button: Int, vararg images: Uri) {
        activity.findViewById<View>(button).performClick()
        // The button must have started a picker for a result; that request is answered directly
        // with RESULT_OK.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // Every image goes in the clip data and the first also in the intent data, so a reader of
        // either field sees the selection; at least one image is needed because images[0] is read.
        val clip = ClipData.newRawUri("", images[0]).apply { images.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(images[0]).also { it.clipData = clip })
        // An always-true condition, used only for whatever waitUntil does before its first check.
        waitUntil { true }
    }
}
