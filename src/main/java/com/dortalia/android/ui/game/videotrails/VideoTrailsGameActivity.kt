/*
 * Runs one video trail as a chain of fragment stages in a single container: an intro, then for
 * each question a map, up to three videos and a question, then a results screen. Each stage method
 * after the intro swaps the top back-stack fragment, sets the BackHandler that decides what the
 * back key does, and saves the stage, question index, distance and elapsed time to Prefs under a
 * key built from the location and game ids. onCreate offers to resume from that saved stage. The
 * question fragment calls back into onAnswer, and onNext either moves to the next question's map
 * or clears the saved progress and opens the results.
 */
package com.dortalia.android.ui.game.videotrails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityVideoTrailsBinding
import com.dortalia.android.model.VideoTrail
import com.dortalia.android.model.VideoTrailProgress
import com.dortalia.android.network.ApiClient
import com.dortalia.android.network.ApiService
import com.dortalia.android.ui.game.common.GameQuestionFragment
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppConstants
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.locationutils.FusedLocationUtils

class VideoTrailsGameActivity : BaseActivity(), GameQuestionFragment.OnQuestionAnsweredListener {

    /**
     * Wall-clock time in milliseconds of the last saveState call, or of onCreate before the first
     * save; saveState uses it to add the interval since then to elapsedTime.
     */
    private var time: Long = 0
    var locationId: Int = 0
    var gameId: Int = 0
    private var elapsedTime: Long = 0
    /**
     * Index into videoTrail.questions of the question being played; every stage method reads the
     * question at this index.
     */
    var questionIndex: Int = 0

    /**
     * Distance accumulated across saves; it grows only inside saveState, so it lags behind
     * whatever the tracker has measured since the last save.
     */
    private var distance: Double = 0.0
    private val prefs: Prefs by lazy { Prefs.getInstance(this) }

    private lateinit var api: ApiService
    var fusedLocationUtils: FusedLocationUtils? = null

    override fun getViewModel(): BaseViewModel? = null

    lateinit var videoTrail: VideoTrail
    lateinit var videoTrailProgress: VideoTrailProgress
    lateinit var binding: ActivityVideoTrailsBinding

    /**
     * Set by each stage method; while it is null, as in the intro stage, back simply finishes the
     * activity.
     */
    private var backHandler: BackHandler? = null

    interface BackHandler {
        fun onBack()
    }

    companion object {
        /**
         * The extra keys written here are the ones onCreate reads back, so the two must stay in
         * step.
         */
        fun startActivity(context: Context, locationId: Int, gameId: Int, videoTrail: VideoTrail) {
            val intent = Intent(context, VideoTrailsGameActivity::class.java)
            intent.putExtra("location_id", locationId)
            intent.putExtra("game_id", gameId)
            intent.putExtra("videoTrail", videoTrail)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        if(backHandler  == null) {
            finish()
        } else {
            backHandler!!.onBack()
        }
    }

    class MapLeaveBackHandler(val activity: VideoTrailsGameActivity) : BackHandler {

        override fun onBack() {
            // Declared before the dialog exists so the click lambdas can capture it; it is
            // assigned after show(), which happens before any click, so cancel() reaches the shown
            // dialog.
            var dialog: Dialog? = null
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_video_trail_back_map_leave, null)
            view.findViewById<Button>(R.id.btnMap)?.setOnClickListener {
                dialog?.cancel()
                // onMap pops the first-video entry and pushes a fresh map, which returns the user
                // to searching for the same question's location.
                activity.onMap()
            }
            view.findViewById<Button>(R.id.btnLeaveGame)?.setOnClickListener {
                dialog?.cancel()
                activity.finish()
            }
            val myDialog =
                Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            myDialog.setContentView(view)
            myDialog.show()
            dialog = myDialog
        }
    }

    class ContinueLeaveBackHandler(val activity: VideoTrailsGameActivity) : BackHandler {

        override fun onBack() {
            var dialog: Dialog? = null
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_video_trail_back_continue_leave, null)
            view.findViewById<Button>(R.id.btnLeaveGame)?.setOnClickListener {
                dialog?.cancel()
                activity.finish()
            }
            view.findViewById<Button>(R.id.btnContinue)?.setOnClickListener {
                dialog?.cancel()
            }
            val myDialog =
                Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            myDialog.setContentView(view)
            myDialog.show()
            dialog = myDialog
        }
    }

    /**
     * Shared dialog for the stages that offer going back one video; subclasses decide what
     * "previous" means by overriding playPrevious, which does nothing here.
     */
    open class BasePlayPreviousBackHandler(val activity: VideoTrailsGameActivity) : BackHandler {

        override fun onBack() {
            var dialog: Dialog? = null
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_video_trail_go_back_play_previous, null)
            view.findViewById<Button>(R.id.btnLeaveGame)?.setOnClickListener {
                dialog?.cancel()
                activity.finish()
            }
            view.findViewById<Button>(R.id.btnPrevious)?.setOnClickListener {
                dialog?.cancel()
                playPrevious()
            }
            val myDialog =
                Dialog(
                    activity,
                    android.R.style.Theme_Translucent_NoTitleBar
                )
            myDialog.setContentView(view)
            myDialog.show()
            dialog = myDialog
        }

        open fun playPrevious() {

        }

        fun pop() {
            // popBackStackImmediate runs the pop synchronously and returns whether an entry was
            // removed, so the pop is already done when the caller pushes the next fragment.
            Log.d("VideoTrailStates", "popBackStackImmediate for a back handler" + activity.supportFragmentManager.popBackStackImmediate())
        }
    }

    class QuestionBackHandler(activity: VideoTrailsGameActivity) : BasePlayPreviousBackHandler(activity) {

        override fun playPrevious() {
            // onSecondVideo pops the question's entry itself, so no pop here.
            activity.onSecondVideo()
        }
    }

    class SecondVideoBackHandler(activity: VideoTrailsGameActivity) : BasePlayPreviousBackHandler(activity) {

        override fun playPrevious() {
            // Removes the second-video entry right away, so onFirstVideo's plain push lands on the
            // map entry beneath it rather than on top of the second video.
            pop()
            activity.onFirstVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so returning from the background logs
        // another view.
        AnalyticsManager(this).viewVideoTrail(videoTrail.trail_title)
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationUtils?.stopLocationUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each start rebuilds the stage below, from the intro and the saved progress, so the saved
        // fragments are not handed back: rebuilt by the system, they would lack their data.
        super.onCreate(null)
        // Distance tracking starts here, and saveState restarts it on each save; onDestroy stops
        // the location updates.
        fusedLocationUtils = FusedLocationUtils(this).apply { startTrackDistance() }
        api = ApiClient().provideApiClient(this)
        time = System.currentTimeMillis()

        locationId = intent.getIntExtra("location_id", locationId)
        gameId = intent.getIntExtra("game_id", gameId)

        if (intent.getParcelableExtra<VideoTrail>("videoTrail") != null) {
            videoTrail = intent.getParcelableExtra<VideoTrail>("videoTrail")!!
        }

        videoTrailProgress = VideoTrailProgress().apply {
            // The progress key pairs the two ids, for example location 12 and game 3 give "12:3",
            // so each trail at each location keeps its own saved progress.
            videoTrailKey = "$locationId:$gameId"
            questionIndex = 0
            stageIndex = VideoTrailProgress.States.INITIAL
        }

        title = videoTrail.trail_title
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trails)

        // The intro is always shown first, so it sits beneath the restart dialog when one is
        // shown.
        onInitial()

        // A saved progress exists: let the user restart or resume at the saved stage
        val state = loadState(videoTrailProgress.videoTrailKey)
        if (state != null) {
            var dialog: Dialog? = null
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_video_trail_restart, null)
            view.findViewById<Button>(R.id.btnRestart).setOnClickListener {
                dialog?.cancel()
                // Restarting adds another intro fragment on top of the existing one; the saved
                // progress stays in Prefs until a later stage overwrites it or the trail finishes.
                onInitial()
            }
            view.findViewById<Button>(R.id.btnContinue).setOnClickListener {
                dialog?.cancel()
                // Restores the totals before any stage method runs, because each stage's saveState
                // adds to these values.
                distance = state.distance
                elapsedTime = state.elapsedTime
                questionIndex = state.questionIndex

                when (state.stageIndex) {
                    VideoTrailProgress.States.INITIAL -> onInitial()
                    VideoTrailProgress.States.MAP -> onMap()
                    VideoTrailProgress.States.VIDEO_ONE -> {
                        // The later stages go through onMap first, which saves MAP, and then
                        // through their own method, which saves its own stage over it.
                        onMap()
                        onFirstVideo()
                    }
                    VideoTrailProgress.States.VIDEO_TWO -> {
                        onMap()
                        onSecondVideo()
                    }
                    VideoTrailProgress.States.QUESTION -> {
                        onMap()
                        onQuestion()
                    }
                    VideoTrailProgress.States.VIDEO_THREE -> {
                        onMap()
                        onThirdVideo()
                    }
                }
            }

            val myDialog =
                Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            myDialog.setContentView(view)
            myDialog.show()
            dialog = myDialog
        }
    }

    fun onInitial() {
        backHandler = null
        val fragment = VideoTrailsVideoIntroFragment.newInstance(
            videoTrail.trail_title,
            videoTrail.trail_description,
            videoTrail.trail_image,
            videoTrail.trail_video,
            object : VideoTrailsVideoIntroFragment.OnTrailsVideoListener {
                // The intro's "next" is the only way from the intro to the first map.
                override fun onVideoNext() {
                    onMap()
                }
            }
        )
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, fragment)
            commit()
        }
        Log.d("VideoTrailStates", "OnInitial ${getFragmentStackString()}")
    }

    fun onMap() {
        backHandler = ContinueLeaveBackHandler(this)

        val fragment = VideoTrailsMapFragment.newInstance(
            videoTrail.questions,
            questionIndex,
            object : VideoTrailsMapFragment.VideoTrailsMapListener {
                // The reported index is ignored; the first video is picked from the activity's own
                // questionIndex.
                override fun onMapLocationFound(questionIndex: Int) {
                    onFirstVideo()
                }
            }
        )

        popAndPushFragmentAndSaveState(
            fragment,
            "Map",
            VideoTrailProgress.States.MAP,
            "onMap "
        )
    }

    fun onFirstVideo() {
        backHandler = MapLeaveBackHandler(this)

        val question = videoTrail.questions[questionIndex]!!
        val video1Prompt = question.video1Prompt
        val video1Image = question.video1Image
        val video1Link = question.video1Link

        // A question without a first video goes straight to the second one, which in turn falls
        // through to the question when its link is blank too.
        if (video1Link.isNullOrBlank()) {
            onSecondVideo()
        } else {

            val fragment = VideoTrailsVideoOneFragment.newInstance(
                "Look sharp!",
                video1Prompt!!,
                video1Image!!,
                video1Link!!,
                object : VideoTrailsVideoOneFragment.OnTrailsVideoListener {
                    override fun onVideoNext() {
                        onSecondVideo()
                    }
                }
            )

            // Only the first video is pushed without a pop, so it stacks on top of the map entry
            // and the other video and question stages replace it.
            pushFragmentAndSaveState(
                fragment,
                "First video",
                VideoTrailProgress.States.VIDEO_ONE,
                "onFirstVideo "
            )
        }
    }

    fun onSecondVideo() {
        // Set before the blank-link check, but when the link is blank onQuestion runs right away
        // and replaces it with QuestionBackHandler.
        backHandler = SecondVideoBackHandler(this)

        val question = videoTrail.questions[questionIndex]!!
        val video2Prompt = question.video2Prompt
        val video2Image = question.video2Image
        val video2Link = question.video2Link

        if (video2Link.isNullOrBlank()) {
            onQuestion()
        } else {

            val fragment = VideoTrailsVideoTwoFragment.newInstance(
                video2Prompt!!,
                video2Image!!,
                video2Link!!,
                object : VideoTrailsVideoTwoFragment.OnTrailsVideoListener {
                    override fun onVideoNext() {
                        onQuestion()
                    }
                }
            )

            popAndPushFragmentAndSaveState(
                fragment,
                "Second video",
                VideoTrailProgress.States.VIDEO_TWO,
                "onSecondVideo "
            )
        }
    }

    fun onQuestion() {
        backHandler = QuestionBackHandler(this)

        val fragment = GameQuestionFragment.newInstance(
            questionIndex,
            AppConstants.GAME_TYPE_VIDEO_TRAIL,
            locationId,
            videoTrail.trail_id,
            false,
            true
        )

        popAndPushFragmentAndSaveState(
            fragment,
            "Question",
            VideoTrailProgress.States.QUESTION,
            "onQuestion "
        )
    }

    /**
     * The questionIndex and distance parameters shadow the fields; the distance reported by the
     * fragment goes only to the question, not to the activity's running total.
     */
    override fun onAnswer(questionIndex: Int, correct: Boolean, distance: Double) {
        val question = videoTrail.questions[questionIndex]!!
        question.isAnswered = true
        question.isCorrectlyAnswered = correct
        question.distanceTravelled = distance

        onThirdVideo()
    }

    fun onThirdVideo() {
        // After an answer there is no previous step offered; back asks only whether to continue or
        // leave.
        backHandler = ContinueLeaveBackHandler(this)

        val question = videoTrail.questions[questionIndex]!!
        val video3Prompt = question.video3Prompt
        val video3Image = question.video3Image
        val video3Link = question.video3Link

        if (video3Link.isNullOrBlank()) {
            onNext()
        } else {
            val fragment = VideoTrailsVideoThreeFragment.newInstance(
                video3Prompt!!,
                video3Image!!,
                video3Link!!,
                object : VideoTrailsVideoThreeFragment.OnTrailsVideoListener {
                    override fun onVideoNext() {
                        onNext()
                    }
                }
            )

            popAndPushFragmentAndSaveState(
                fragment,
                "Third video",
                VideoTrailProgress.States.VIDEO_THREE,
                "onThirdVideo "
            )
        }
    }

    fun onNext() {
        // With three questions, indexes 0 and 1 advance to the next map, and index 2 fails the
        // check and ends the trail.
        if (questionIndex < videoTrail.questions.size - 1) {
            questionIndex += 1
            onMap()

            // saveState inside onMap has already written the new index into the progress; this
            // repeats that assignment.
            videoTrailProgress.questionIndex = questionIndex
        } else {
            // Clearing the saved progress first means a later start of the same trail shows no
            // resume dialog.
            resetState(videoTrailProgress.videoTrailKey)
            var totalCorrectAnswer = 0
            videoTrail.questions.forEach { if (it.isCorrectlyAnswered) totalCorrectAnswer++ }
            // The time and distance passed on are the totals from the last saveState, which ran
            // when the third video or the last stage was shown.
            VideoTrailsCongratulationsActivity.startActivity(
                this,
                videoTrail.trail_title,
                videoTrail.provider,
                elapsedTime,
                totalCorrectAnswer,
                videoTrail.questions.size,
                distance
            )
            finish()
        }
    }

    fun pushFragmentAndSaveState(
        fragment: Fragment,
        stackName: String,
        state: VideoTrailProgress.States,
        logMessage: String
    ) {
        supportFragmentManager.beginTransaction().apply {
            // add, not replace, so the earlier fragment stays in the container under the new one
            // until its back-stack entry is popped.
            add(R.id.container, fragment)
            // Each pushed fragment gets its own named entry; getFragmentStackString lists these
            // names.
            addToBackStack(stackName)
            // commit() is asynchronous, so the fragment appears after this method returns, while
            // the state below is saved immediately.
            commit()
        }

        videoTrailProgress.stageIndex = state
        saveState(videoTrailProgress)

        Log.d(
            "VideoTrailStates",
            "$logMessage${getFragmentStackString()} ~ $stackName just added"
        )
    }

    fun popAndPushFragmentAndSaveState(
        fragment: Fragment,
        stackName: String,
        state: VideoTrailProgress.States,
        logMessage: String
    ) {
        // popBackStack is only queued; it runs before the push's commit because both are queued in
        // order, so the top entry is replaced. On an empty stack, as on the first onMap, there is
        // nothing to pop.
        supportFragmentManager.popBackStack()
        Log.d(
            "VideoTrailStates",
            "popBackStack for popAndPushFragmentAndSaveState"
        )

        pushFragmentAndSaveState(
            fragment,
            stackName,
            state,
            logMessage
        )
    }

    private fun resetState(videoTrailKey: String) {
        prefs.resetVideoTrailProgress(videoTrailKey)
    }

    // Accumulates distance and elapsed time since the last save, then persists the progress
    private fun saveState(videoTrailProgress: VideoTrailProgress) {
        // Adds the distance reported for the stretch since tracking was last started and restarts
        // tracking, so the next save adds only the following stretch.
        distance += fusedLocationUtils!!.stopTrackDistance()
        fusedLocationUtils!!.startTrackDistance()
        videoTrailProgress.distance = distance

        // For example, with time at 1000 and a save at 61000, elapsedTime grows by 60000 and time
        // becomes 61000.
        elapsedTime += (System.currentTimeMillis() - time)
        time = System.currentTimeMillis()
        videoTrailProgress.elapsedTime = elapsedTime
        videoTrailProgress.questionIndex = questionIndex

        prefs.setVideoTrailProgress(videoTrailProgress)
    }

    private fun loadState(videoTrailKey: String): VideoTrailProgress? {
        return prefs.getVideoTrailProgress(videoTrailKey)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow follows the same stage-dependent back logic as the back key.
        onBackPressed()
        return true
    }

    fun getFragmentStackString() : String {
        // For two entries named "Map" and "First video" the result is "Size : 2 :  : Map : First
        // video"; it is used only in log messages.
        var stack = "Size : ${supportFragmentManager.backStackEntryCount} : "
        (0 .. supportFragmentManager.backStackEntryCount - 1).forEach {
            stack += " : ${supportFragmentManager.getBackStackEntryAt(it).name}"
        }
        return stack
    }
}
