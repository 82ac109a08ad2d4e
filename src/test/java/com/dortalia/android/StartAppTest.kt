/*
 * Robolectric tests that run the app from its entry screens against the in-process test server.
 * One reports the launcher's screen and its texts, and the other goes from guest sign-up to the
 * venue list, checking the list's order.
 */
package com.dortalia.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.model.Venue
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.SplashActivity
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The README's start command: starts the server replacement, runs the app from its launcher activity
 * under Robolectric, and prints the screen in front with its visible texts, with a PNG of it where
 * Robolectric's native graphics runs (-Drobolectric.graphicsMode=NATIVE, on Linux x86 and Arm).
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    fun launcherShowsTheSplashScreen() {
        // fresh() starts the server on first use and sets the api.url property, so it must run
        // before any activity.
        println("Server replacement at " + TestServer.fresh().baseUrl())
        val activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
        // A condition that always holds still idles the main looper once, so whatever the splash
        // screen queued runs before its texts are read.
        waitUntil { true }
        val texts = visibleTexts(activity.window.decorView)
        println("Screen in front: " + activity.javaClass.simpleName)
        println("Visible texts: $texts")
        // Drawing into a bitmap needs native graphics, so elsewhere the screenshot is skipped.
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            saveScreenshot(activity.window.decorView, File("target/screen.png"))
        }
        assertEquals(SplashActivity::class.java, activity.javaClass)
        assertTrue(texts.contains("Get started"))
    }

    @Test
    fun guestSignUpReachesTheVenueListNearestFirst() {
        TestServer.fresh()
        // This first placement grants the location permissions and gives a position before any
        // screen asks for one.
        placeDevice(53.3395, -1.4685)
        launch(LoginActivity::class.java).findViewById<View>(R.id.btnGuestAccount).performClick()
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNotNull(Prefs.getInstance(RuntimeEnvironment.getApplication()).token)

        // Launched from the intent the login started, so the activity gets that intent's extras.
        val main = launch(MainActivity::class.java, next)
        placeDevice(53.3395, -1.4685) // the fix reaches the location request the venue screen made
        val list = main.findViewById<RecyclerView>(R.id.rvVenue)
        // The venues load from the server on another thread; the wait idles the looper until items
        // arrive.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val names = (list.adapter as BaseBindingAdapter<Venue>).items.map { it.venue_name }
        assertEquals(listOf("Graves Park", "Endcliffe Park", "Weston Park"), names)
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so a hidden group drops all its
     * texts; blank texts are left out.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun saveScreenshot(view: View, file: File) {
        // Bitmap.createBitmap throws on a zero width or height, so the view must have been laid
        // out first.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
