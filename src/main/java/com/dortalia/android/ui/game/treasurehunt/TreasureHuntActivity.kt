/*
 * Runs one treasure hunt game. It reads the hunt, location id and venue data from the launching
 * intent, restores any progress saved in Prefs for the same game id, and shows a map fragment in
 * the container. getSpecificQuestion picks the current question by index, and the listener
 * callbacks onAnswer, onSkip and onNextQuestion record results and move play on. Each answer is
 * stamped with its distance and elapsed time and saved to Prefs. When visitedCharacters matches
 * the question count, the totals are reported to the API and a congratulation or survey screen
 * opens.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.mapbox.mapboxsdk.geometry.LatLng
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityTreasureHuntBinding
import com.dortalia.android.model.Questions
import com.dortalia.android.model.TreasureHunt
import com.dortalia.android.model.VenueGamesModel
import com.dortalia.android.network.ApiClient
import com.dortalia.android.network.ApiService
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.ui.game.common.GameQuestionFragment
import com.dortalia.android.ui.game.common.GameResultFragment
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.deleteRecursive
import com.dortalia.android.utils.locationutils.FusedLocationUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class TreasureHuntActivity : BaseActivity(), GameQuestionFragment.OnQuestionAnsweredListener, GameResultFragment.OnGameResultListener {

    /**
     * Created in onCreate and told to stop location updates in onDestroy.
     */
    var fusedLocationUtils: FusedLocationUtils? = null
    lateinit var api: ApiService

    /**
     * Starts empty, then is replaced by the intent extra and, if one exists, by the copy saved in
     * Prefs under the same game id.
     */
    var treasureHunt = TreasureHunt()
    var venueGamesModel = VenueGamesModel()
    lateinit var binding: ActivityTreasureHuntBinding

    /**
     * Stays 0 when the launching intent has no "location_id"; passed to the question fragment and
     * to the played-game API call.
     */
    var locationId = 0

    /**
     * Index of the current question; getQuestion, answer and pushQuestionHintFragment all read it,
     * and getSpecificQuestion changes it only for an index in range.
     */
    var questionIndex = 0
    /**
     * Refreshed to the question count on every getQuestion call.
     */
    var maxIndex = 0

    /**
     * Built in onCreate from the last location stored in Prefs.
     */
    lateinit var startLatLng: LatLng
    var tutorialHasBeenShown = false

    // Renamed getter so it does not clash with Activity.getFragmentManager()
    @get:JvmName("getFragmentManager_2")
    var fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Start of the current timing span in milliseconds; answer resets it, so each elapsedTime
     * covers the time since the previous answer or since onCreate.
     */
    var time = 0L

    /**
     * globalQuestionIds of saved questions that were answered or skipped; its size against the
     * question count decides whether the hunt is over.
     */
    var visitedCharacters: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fusedLocationUtils = FusedLocationUtils(this)

        api = ApiClient().provideApiClient(this)

        time = System.currentTimeMillis() // timer start

        locationId = intent.getIntExtra("location_id", locationId)

        // The null checks keep the defaults when an extra is missing, since casting a null extra
        // to the model type would throw.
        if (intent.getParcelableExtra<Parcelable>("treasureHunt") != null) {
            treasureHunt = intent.getParcelableExtra("treasureHunt") as TreasureHunt
        }

        if (intent.getParcelableExtra<Parcelable>("venue_name") != null) {
            venueGamesModel = intent.getParcelableExtra("venue_name") as VenueGamesModel
        }

        title = treasureHunt.game_title

        // Saved progress wins over the intent copy, so reopening a hunt resumes it.
        val treasureHuntSaved = Prefs.getInstance(this).getTreasureHunt(treasureHunt.game_id)

        if (treasureHuntSaved != null) {
            treasureHunt = treasureHuntSaved
            for (question in treasureHunt.questions) {
                if (question.isAnswered || question.isSkipped) {
                    visitedCharacters.add(question.globalQuestionId)
                }
            }
        }

        // Loads every hint image into Glide's cache ahead of time so hints show without waiting
        // later.
        if (!treasureHunt.questions.isNullOrEmpty()) {
            treasureHunt.questions.forEach {
                Glide.with(this).load(it.questionImageHint).preload()
            }
        }

        // The layout must be set before the map fragment is put into R.id.container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_treasure_hunt)
        val lastLocation = Prefs.getInstance(this).lastLocation
        startLatLng = LatLng(lastLocation.latitude, lastLocation.longitude)

        // The "MAP" tag is what onNewIntent uses to find this fragment again.
        replaceFragment(R.id.container, TreasureHuntMapFragment.newInstance(), "MAP")

        val file = File(cacheDir, "images")
        if (file.exists()) {
            deleteRecursive(file)
        }
    }

    /**
     * When relaunched with "return_to_map", pops the top back-stack entry and has the map fragment
     * change character; the cast throws if no fragment is tagged "MAP".
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null && intent.getBooleanExtra("return_to_map", false)) {
            intent.removeExtra("return_to_map")

            fragmentManager.popBackStack()

            val mapFragment = fragmentManager.findFragmentByTag("MAP") as TreasureHuntMapFragment
            mapFragment.changeCharacter()
        }
    }

    /**
     * Throws if questionIndex is outside the list, for example when the hunt has no questions.
     */
    fun getQuestion(): Questions {
        maxIndex = treasureHunt.questions.size
        return treasureHunt.questions[questionIndex]
    }

    /**
     * With 5 questions, index 4 is returned and becomes questionIndex, while index 5 returns null
     * and leaves questionIndex unchanged.
     */
    fun getSpecificQuestion(index: Int): Questions? {
        if (treasureHunt.questions.isNotEmpty() && treasureHunt.questions.size - 1 >= index) {
            questionIndex = index
            return treasureHunt.questions[index]
        }
        return null
    }

    /**
     * Marks the current question answered, stores its distance and its time in whole seconds, then
     * saves the hunt; for example a span of 125,400 ms is stored as 125.
     */
    fun answer(isCorrect: Boolean, distance: Double) {
        if (treasureHunt.questions[questionIndex] != null) {
            treasureHunt.questions[questionIndex]?.isAnswered = true
            treasureHunt.questions[questionIndex]?.isCorrectlyAnswered = isCorrect
        }
        treasureHunt.questions[questionIndex]?.distanceTravelled = distance

        val taken = System.currentTimeMillis() - time
        treasureHunt.questions[questionIndex]?.elapsedTime = taken.toInt() / 1000
        // Saving before the timer reset means a closed and reopened hunt keeps this answer.
        Prefs.getInstance(this).setTreasureHunt(treasureHunt)
        time = System.currentTimeMillis()
    }

    /**
     * The finished flag is taken from visitedCharacters before answer runs, and the tag doubles as
     * the back-stack name so each result screen can be found by index.
     */
    override fun onAnswer(questionIndex: Int, correct: Boolean, distance: Double) {
        val tag = "resultScreen-$questionIndex"
        val isAllQuestionsAnswered = treasureHunt.questions.size == visitedCharacters.size
        answer(correct, distance)
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, GameResultFragment.newInstance(questionIndex, correct, isAllQuestionsAnswered), tag)
                .addToBackStack(tag).commit()
    }

    /**
     * A skip moves on without marking the question here.
     */
    override fun onSkip() {
        onNextQuestion()
    }

    /**
     * While questions remain the map is shown again; otherwise totals are summed, for example
     * elapsed times 30, 45 and 60 give 135 seconds.
     */
    override fun onNextQuestion() {
        if (treasureHunt.questions.size != visitedCharacters.size) {
            replaceFragment(R.id.container, TreasureHuntMapFragment.newInstance())
        } else {
            val timeElapsed = treasureHunt.questions.sumBy { it.elapsedTime }

            val questionCorrectlyAnswered = treasureHunt.questions.sumBy {
                // Only a correct answer counts.
                when (it.isCorrectlyAnswered) {
                    true -> 1
                    else -> 0
                }
            }

            val distance = treasureHunt.questions.sumByDouble { it.distanceTravelled }

            AnalyticsManager(this).treasureHuntCompleted(treasureHunt.game_title, distance)

            // The saved hunt is cleared before the upload, so a replay starts fresh; the upload
            // result arrives after this activity has finished.
            Prefs.getInstance(this).removeTreasureHunt(treasureHunt.game_id)
            val user = Prefs.getInstance(this).user
            // The double-bang operators throw if no user, user id or organization is stored.
            val observable = api
                    .apiPlayedGame(user!!.id!!, user.organization!!.id.toInt(), locationId, treasureHunt.game_id, 1, 0, timeElapsed)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            observable.subscribe(::handleSuccess, ::handleError)

            // An empty signpost URL opens the congratulation screen; otherwise the survey screen
            // gets that URL.
            if (venueGamesModel.completionSignpostUrl.isEmpty()) {
                TreasureHuntCongratulationActivity.startActivity(this, timeElapsed.toLong(), questionCorrectlyAnswered, treasureHunt.questions.size, distance)
                finish()
            } else {
                TreasureHuntSurveyActivity.startActivity(this, timeElapsed.toLong(), questionCorrectlyAnswered, treasureHunt.questions.size, distance, venueGamesModel.completionSignpostUrl)
                finish()
            }
        }
    }

    /**
     * A successful upload needs no action.
     */
    private fun handleSuccess(response: BaseResponse) {
    }

    private fun handleError(error: Throwable) {
        Toast.makeText(this, "Failed to upload result", Toast.LENGTH_LONG).show()
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Shows the question fragment for the current questionIndex; commitAllowingStateLoss avoids an
     * exception after state is saved, and executePendingTransactions makes the fragment present
     * before this returns.
     */
    fun pushQuestionHintFragment() {
        val transaction = fragmentManager.beginTransaction()

        transaction
                .replace(R.id.container, GameQuestionFragment.newInstance(questionIndex, 1, locationId, treasureHunt.game_id), "questionHintFragment-$questionIndex")
                .addToBackStack("questionHintFragment-$questionIndex").commitAllowingStateLoss()

        fragmentManager.executePendingTransactions()
    }

    /**
     * Sends the toolbar up button through the same confirmation dialog as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationUtils?.stopLocationUpdate()
    }

    /**
     * The default layout is replaced by the map variant when the last fragment is a question or
     * result screen; fragments.last() throws if no fragment is attached.
     */
    override fun onBackPressed() {
        var dialog: Dialog? = null

        var dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_treasurehunt_are_you_sure, null)

        when {
            fragmentManager.fragments.last() is GameQuestionFragment -> dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_treasurehunt_are_you_sure_map, null)
            fragmentManager.fragments.last() is GameResultFragment -> dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_treasurehunt_are_you_sure_map, null)
        }

        // The safe-call run skips any button the inflated layout lacks; the listeners read dialog
        // only after it has been assigned and shown.
        dialogView.findViewById<Button>(R.id.btnLeaveGame)?.run {
            setOnClickListener {
                dialog?.cancel()
                val intent = Intent(this@TreasureHuntActivity, MainActivity::class.java)
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
                // new one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
                finish()
            }
        }

        dialogView.findViewById<Button>(R.id.btnMap)?.run {
            setOnClickListener {
                dialog?.cancel()

                // Pops synchronously, one entry at a time, until the map fragment is on top.
                while (fragmentManager.fragments.last() !is TreasureHuntMapFragment) {
                    fragmentManager.popBackStackImmediate()
                }
            }
        }

        dialogView.findViewById<Button>(R.id.btnContinue)?.run {
            setOnClickListener { dialog?.cancel() }
        }

        dialog = Dialog(this@TreasureHuntActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(dialogView)
        dialog.show()
    }

    companion object {
        /**
         * Uses the same extra keys onCreate reads; "venue_name" carries the whole VenueGamesModel.
         */
        fun startActivity(context: Context, locationId: Int, treasureHunt: TreasureHunt, venueGamesModel: VenueGamesModel) {
            val intent = Intent(context, TreasureHuntActivity::class.java)
            intent.putExtra("location_id", locationId)
            intent.putExtra("treasureHunt", treasureHunt)
            intent.putExtra("venue_name", venueGamesModel)
            context.startActivity(intent)
        }
    }
}
