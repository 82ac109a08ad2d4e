/*
 * Sends Firebase Analytics events and user properties for one activity. Most event methods build
 * their parameters through paramsBundle, which reads the venue name and inside flag held in the
 * companion object. viewVenue sets those two values, so events logged afterwards from any instance
 * carry that venue until viewVenue is called again. Screen views go through the ScreenName enum.
 * User properties are stored as the text "true" or "false".
 */
package com.dortalia.android.utils

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager(val activity: Activity) {
    /**
     * Each constant carries the readable label that is sent as the screen name, rather than the
     * enum constant's own name.
     */
    enum class ScreenName(val screenName: String) {
        findYourAdventure("Find Your Adventure"),
        introduction("Introduction"),
        shareLocation("Share Location"),
        signIn("Sign In"),
        signUpEmail("Sign Up with Email"),
        activityLevel("Current Activity Level"),
    }

    private val analytics = FirebaseAnalytics.getInstance(activity)

    init {
        // Runs on every construction, so creating a manager turns collection back on.
        analytics.setAnalyticsCollectionEnabled(true)
    }

    fun sendCurrentScreen(screenName: ScreenName) {
        analytics.setCurrentScreen(activity, screenName.screenName, null)
    }

    /**
     * These are shared by all instances and kept for the life of the process; until viewVenue runs
     * they hold these initial values.
     */
    companion object {
        var currentVenueName = ""
        var currentlyInsideVenue = false
    }

    /**
     * With a venue name of Harbour and an itemName of Lighthouse, "name" becomes "Harbour -
     * Lighthouse"; without an itemName it is just the venue name. The distance key is added only
     * when a distance is given.
     */
    private fun paramsBundle(itemName: String? = null, distance: Double? = null): Bundle {
        val params = Bundle()
        when {
            (itemName != null) -> {
                params.putString("name", currentVenueName + " - " + itemName)
            }

            else -> {
                params.putString("name", currentVenueName)
            }
        }
        params.putBoolean("isInside", currentlyInsideVenue)
        distance?.also { params.putDouble("distance", it) }
        return params
    }

    fun getStarted() {
        val params = paramsBundle()
        analytics.logEvent("get_started", params)
    }

    fun termsAccept() {
        val params = paramsBundle()
        analytics.logEvent("terms_accept", params)
    }

    fun termsDecline() {
        val params = paramsBundle()
        analytics.logEvent("terms_decline", params)
    }

    fun introSkip() {
        val params = paramsBundle()
        analytics.logEvent("intro_skip", params)
    }

    fun introFinished() {
        val params = paramsBundle()
        analytics.logEvent("intro_finished", params)
    }

    fun shareMyLocation() {
        val params = paramsBundle()
        analytics.logEvent("share_my_location", params)
    }

    fun signIn() {
        val params = paramsBundle()
        analytics.logEvent("sign_in", params)
    }

    fun signUp() {
        val params = paramsBundle()
        analytics.logEvent("sign_up", params)
    }

    fun signUpAsGuest() {
        val params = paramsBundle()
        analytics.logEvent("sign_up_as_guest", params)
    }

    fun viewGames() {
        val params = paramsBundle()
        analytics.logEvent("view_games", params)
    }

    fun viewVenue(name: String, isInside: Boolean) {
        // These must be set before paramsBundle runs so that this event already carries the new
        // venue.
        currentVenueName = name
        currentlyInsideVenue = isInside
        val params = paramsBundle()
        analytics.logEvent("view_venue", params)
    }

    fun viewVenueMap() {
        val params = paramsBundle()
        analytics.logEvent("view_venue_map", params)
    }

    fun viewTrails() {
        val params = paramsBundle()
        analytics.logEvent("view_trails", params)
    }

    fun viewTrailIntro(name: String) {
        val params = paramsBundle(name)
        analytics.logEvent("view_trail_intro", params)
    }

    fun viewTrail(name: String) {
        val params = paramsBundle(name)
        analytics.logEvent("view_trail", params)
    }

    fun trailCompleted(name: String, distance: Double) {
        val params = paramsBundle(name, distance)
        analytics.logEvent("trail_completed", params)
    }

    fun gameIntro(name: String) {
        val params = paramsBundle(name)
        analytics.logEvent("view_game_intro", params)
    }

    fun viewTreasureHunt(name: String) {
        val params = paramsBundle(name)
        analytics.logEvent("view_treasure_hunt", params)
    }

    fun characterSelected(selectedCharQuestionId: Int, selectedCharQuestionName: String) {
        val params = paramsBundle()
        // These are added on top of the shared venue parameters from paramsBundle.
        params.putInt("selectedId", selectedCharQuestionId)
        params.putString("selectedName", selectedCharQuestionName)
        analytics.logEvent("characterSelected", params)
    }

    fun treasureHuntCompleted(name: String, distance: Double) {
        val params = paramsBundle(name, distance)
        analytics.logEvent("treasure_hunt_completed", params)
    }

    fun viewVideoTrail(name: String) {
        val params = paramsBundle(name)
        analytics.logEvent("view_video_trail", params)
    }

    fun videoTrailCompleted(name: String, distance: Double) {
        val params = paramsBundle(name, distance)
        analytics.logEvent("video_trail_completed", params)
    }

    fun setHasArSupport(arSupport: Boolean) {
        // Firebase user properties take string values, so the flag is written as text; setDebug
        // and setHasConnectivity use the same form.
        analytics.setUserProperty("has_ar_support", if (arSupport) "true" else "false")
    }

    fun setDebug(debug: Boolean) {
        analytics.setUserProperty("has_debug", if (debug) "true" else "false")
    }

    fun setHasConnectivity(connectivity: Boolean) {
        analytics.setUserProperty("has_connectivity", if (connectivity) "true" else "false")
    }
}
