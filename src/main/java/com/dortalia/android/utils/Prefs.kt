/*
 * Persists app state in Android SharedPreferences, mostly in a private file, with the intro flag
 * in the default preferences file. Scalars go straight in, and model objects are stored as Gson
 * JSON strings. Quiz, treasure-hunt and trail-progress records each get one entry per id, keyed by
 * a constant prefix plus that id. Those records are read back through matching get, set and remove
 * calls that must use the same id. Missing entries come back as null or as a fixed default value.
 */
package com.dortalia.android.utils

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.dortalia.android.model.QuestionsInfo
import com.dortalia.android.model.TrailPointProgress
import com.dortalia.android.model.TreasureHunt
import com.dortalia.android.model.User
import com.dortalia.android.model.VideoTrailProgress

class Prefs(val context: Context) {
    /**
     * The file is named after the fully qualified class name, so moving or renaming this class
     * switches to a new, empty file.
     */
    private val sharedPreferencesName = Prefs::class.java.name

    companion object {
        private var prefs: Prefs? = null
        /**
         * Only the application context of the first call is kept; later callers get the same
         * instance and their context is ignored.
         */
        fun getInstance(context: Context): Prefs {

            if (prefs == null) {

                // The application context is used so the shared instance stays valid beyond any
                // one Activity.
                prefs = Prefs(context.applicationContext)
            }

            return prefs!!
        }
    }

    private var sharedPreferences: SharedPreferences? =
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)


    /**
     * This reads the default preferences file rather than the private one, so clearPrefs leaves
     * this flag untouched.
     */
    var isIntroductionCompleted: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(AppConstants.PREFS_IS_INTRO_COMPLETED, false)
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(AppConstants.PREFS_IS_INTRO_COMPLETED, value).apply()
        }

    /**
     * An unset value reads as an empty string, not null.
     */
    var selectedEventType: String
        get() = sharedPreferences!!.getString(AppConstants.SELECTED_ID, "")!!
        set(value) {
            sharedPreferences!!.edit().putString(AppConstants.SELECTED_ID, value).apply()
        }

    var lastLocation: Location
        get() {
            val lat = sharedPreferences!!.getString(AppConstants.PREFS_LAT, 0.0.toString())!!
            val lng = sharedPreferences!!.getString(AppConstants.PREFS_LNG, 0.0.toString())!!
            // The Location is built with an empty provider name, so only its latitude and
            // longitude carry data.
            return Location("").apply {
                latitude = lat.toDouble()
                longitude = lng.toDouble()
            }
        }
        set(value) {
            sharedPreferences!!.edit().putString(AppConstants.PREFS_LAT, value.latitude.toString()).apply()
            sharedPreferences!!.edit().putString(AppConstants.PREFS_LNG, value.longitude.toString()).apply()
        }

    /**
     * This only empties the private file; isIntroductionCompleted is kept in the default file.
     */
    fun clearPrefs() {
        sharedPreferences!!.edit().clear().apply()
    }

    var user: User? get() {
        val user = sharedPreferences?.getString(AppConstants.PREFS_USER, "")
        // A missing or blank entry yields null instead of reaching Gson.
        if (user.isNullOrBlank()) {
            return null
        }
        return Gson().fromJson(user, User::class.java)
    }

    set(user) {
        // Gson serialises a null user as the text null, which the getter parses back to null.
        sharedPreferences?.edit()?.putString(AppConstants.PREFS_USER, Gson().toJson(user))?.apply()
    }

    /**
     * The key is the QUIZ prefix followed by quizId, so getQuiz and removeQuiz must be passed that
     * same quizId.
     */
    fun setQuiz(quiz: QuestionsInfo) {
        sharedPreferences?.edit()
            ?.putString(AppConstants.QUIZ + quiz.quizId, Gson().toJson(quiz))
            ?.apply()
    }

    fun getQuiz(id: Int): QuestionsInfo? {
        val quiz = sharedPreferences?.getString(AppConstants.QUIZ + id, "")
        if (quiz.isNullOrEmpty()) return null
        return Gson().fromJson(quiz, QuestionsInfo::class.java)
    }

    fun removeQuiz(id: Int) {
        sharedPreferences?.edit()
            ?.remove(AppConstants.QUIZ + id)
            ?.apply()
    }

    /**
     * Entries are keyed by game_id, which callers must pass to getTreasureHunt and
     * removeTreasureHunt.
     */
    fun setTreasureHunt(treasureHunt: TreasureHunt) {
        sharedPreferences?.edit()
            ?.putString(AppConstants.TREASURE_HUNT + treasureHunt.game_id, Gson().toJson(treasureHunt))
            ?.apply()
    }

    fun getTreasureHunt(id: Int): TreasureHunt? {
        sharedPreferences?.getString(AppConstants.TREASURE_HUNT + id, "")?.let {
            if (it.isEmpty()) return null
            return Gson().fromJson(it, TreasureHunt::class.java)
        }
        return null
    }

    fun removeTreasureHunt(id: Int) {
        sharedPreferences?.edit()
            ?.remove(AppConstants.TREASURE_HUNT + id)
            ?.apply()
    }

    /**
     * Unlike the quiz and hunt records, this key comes from the caller's id rather than from a
     * field of the stored object.
     */
    fun getTrailProgress(id: Int): TrailPointProgress? {
        sharedPreferences?.getString(AppConstants.TRAIL_POINT_PROGRESS + id, "")?.let {
            if (it.isEmpty()) return null
            return Gson().fromJson(it, TrailPointProgress::class.java)
        }
        return null
    }

    fun setTrailProgress(id: Int, progress: TrailPointProgress) {
        sharedPreferences?.edit()
            ?.putString(AppConstants.TRAIL_POINT_PROGRESS + id, Gson().toJson(progress))
            ?.apply()
    }

    /**
     * commit() finishes the write before returning, unlike the apply() calls used elsewhere.
     */
    fun resetTrailProgress(id: Int) {
        sharedPreferences?.edit()
            ?.remove(AppConstants.TRAIL_POINT_PROGRESS + id)
            ?.commit()
    }

    fun getVideoTrailProgress(videoTrailKey: String): VideoTrailProgress? {
        sharedPreferences?.getString(AppConstants.VIDEO_TRAIL_PROGRESS + videoTrailKey, "")?.let {
            if (it.isEmpty()) return null
            return Gson().fromJson(it, VideoTrailProgress::class.java)
        }
        return null
    }

    /**
     * The key comes from progress.videoTrailKey, which is the value getVideoTrailProgress and
     * resetVideoTrailProgress expect.
     */
    fun setVideoTrailProgress(progress: VideoTrailProgress) {
        sharedPreferences?.edit()
            ?.putString(AppConstants.VIDEO_TRAIL_PROGRESS + progress.videoTrailKey, Gson().toJson(progress))
            ?.apply()
    }

    /**
     * commit() makes the removal synchronous, as in resetTrailProgress.
     */
    fun resetVideoTrailProgress(videoTrailKey: String) {
        sharedPreferences?.edit()
            ?.remove(AppConstants.VIDEO_TRAIL_PROGRESS + videoTrailKey)
            ?.commit()
    }

    var token: String? get() {
        // An unset token reads as an empty string, not null.
        return sharedPreferences?.getString(AppConstants.PREFS_TOKEN, "")
    }

    set(token) {
        // Android treats putString with a null value as removing the key.
        sharedPreferences?.edit()?.putString(AppConstants.PREFS_TOKEN, token)?.apply()
    }

    fun setStartTimer(time: Long) {
        sharedPreferences?.edit()?.putLong(AppConstants.QUIZ_START_TIME, time)?.apply()
    }

    fun getQuizStartTime(): Long? {
        // With no stored value this returns the current time, so the elapsed time works out to
        // zero. gameStartTime reads and writes this same key.
        return sharedPreferences?.getLong(AppConstants.QUIZ_START_TIME, System.currentTimeMillis())
    }

    fun getArDetectionShown(): Boolean? {
        return sharedPreferences?.getBoolean(AppConstants.AR_DETECTION_SHOWN, false)
    }

    /**
     * No method here sets the flag back to false; only clearPrefs resets it.
     */
    fun setArDetectionShown() {
        sharedPreferences?.edit()?.putBoolean(AppConstants.AR_DETECTION_SHOWN, true)?.apply()
    }

    var gameStartTime: Long
        get() = sharedPreferences!!.getLong(AppConstants.QUIZ_START_TIME, System.currentTimeMillis())
        set(value) {
            sharedPreferences!!.edit().putLong(AppConstants.QUIZ_START_TIME, value).apply()
        }

    /**
     * These AR flags use literal keys rather than AppConstants entries, and both read false until
     * set.
     */
    var arSupported: Boolean
        get() = sharedPreferences!!.getBoolean("ARSupported", false)
        set(value) {
            sharedPreferences!!.edit().putBoolean("ARSupported", value).apply()
        }
    var arChecked: Boolean
        get() = sharedPreferences!!.getBoolean("ARChecked", false)
        set(value) {
            sharedPreferences!!.edit().putBoolean("ARChecked", value).apply()
        }
    /*
    * Number of user actions that are worthy of leaving a review on the play store.
    * */
    var reviewWorthyActionCount: Int
        get() = sharedPreferences!!.getInt("reviewWorthyActionCount", 0)
        set(value) {
            sharedPreferences!!.edit().putInt("reviewWorthyActionCount", value).apply()
        }

    /*
    * Build number stored alongside the review prompt state.
    * */
    var reviewBuildNo: Int
        get() = sharedPreferences!!.getInt("reviewBuildNo", 0)
        set(value) {
            // Like the action count, this defaults to 0 until something is written.
            sharedPreferences!!.edit().putInt("reviewBuildNo", value).apply()
        }
}
