/*
 * Helpers the Robolectric tests share: one in-process API server that the app is pointed at
 * through system properties, and a loop that drives the main looper until a condition holds. It
 * also has shortcuts for started intents, launches, device location and permission answers.
 * nextStarted and launch are used in pairs: the first takes the intent the app started, the second
 * builds the activity from it.
 */
package com.dortalia.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dortalia.server.ApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The server replacement, started in this process once and reset for each test, with no snackbar
 * left queued from an earlier test.
 */
object TestServer {
    /**
     * Port 0 lets the system choose a free port. The lazy start sets api.url and image.url once,
     * on the first fresh().
     */
    private val server: ApiServer by lazy {
        ApiServer.start(0).also {
            System.setProperty("api.url", it.baseUrl())
            System.setProperty("image.url", it.imageUrl())
        }
    }

    /**
     * Every test calls this first, which also forces the lazy start.
     */
    fun fresh(): ApiServer = server.also { it.reset(); forgetSnackbars() }

    /**
     * Material's snackbar queue outlives a test's activities and holds a waiting snackbar only
     * weakly: behind one left from an earlier test, a new snackbar could vanish in a garbage collection.
     */
    private fun forgetSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").run { isAccessible = true; set(null, null) }
}

/** Runs the block with the app's requests sent to the address made from the server's, then to the server's again. */
fun <T> withApiUrl(change: (String) -> String, block: () -> T): T {
    val served = System.getProperty("api.url")!!
    System.setProperty("api.url", change(served))
    try {
        return block()
    } finally {
        System.setProperty("api.url", served)
    }
}

/** Runs the main looper until the condition holds, while network calls finish on other threads. */
fun waitUntil(timeoutMs: Long = 8000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first means the condition is checked at least once after the queued main-thread
        // work has run.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Fails the test with this message once the timeout passes; the default 8000 ms allows
        // about 400 passes of 20 ms each.
        assertTrue("condition not met in time", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** The next activity the app started, waiting for it. */
fun nextStarted(): Intent {
    var intent: Intent? = null
    // nextStartedActivity removes the intent it returns, so successive calls see successive
    // starts.
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { intent = it } != null }
    return intent!!
}

/** Starts the activity an intent names, as the system would. */
fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
    Robolectric.buildActivity(type, intent).setup().get()

/** Grants fine location and puts the device at this position, as the GPS would report it. */
fun placeDevice(lat: Double, lng: Double) {
    val app = RuntimeEnvironment.getApplication()
    // Both location permissions are granted, so code that checks either one sees it held.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
    shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    // simulateLocation reports to the listeners registered at that moment, so a request made later
    // needs another call.
    shadowOf(manager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    })
}

/**
 * Answers the permission request the activity has just made as the system does: the permission
 * screen's result, carrying each permission and its result (both empty for an interrupted request),
 * goes through the activity's own result dispatch.
 */
fun answerPermissionRequest(activity: Activity, permissions: Array<String>, results: IntArray) {
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    // An empty results array answers RESULT_CANCELED, as an interrupted request does; otherwise
    // the answer is RESULT_OK.
    shadowOf(activity).receiveResult(request, if (results.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
}
