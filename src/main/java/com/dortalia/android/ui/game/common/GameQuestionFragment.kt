/*
 * Shows one quiz question taken from the hosting game activity's question list, builds a tappable
 * view for each answer option and reports the chosen answer. The arguments stored by newInstance
 * are read in onCreateView, which also fetches the question from the host, so it must run before
 * onViewCreated binds it. A tap on an option reads its Boolean tag. A wrong answer with try-again
 * enabled only shows a dialog. Any other answer goes through reportAnswer, which restarts the
 * host's distance tracking, notifies the host through OnQuestionAnsweredListener and uploads the
 * result on an IO thread.
 */
package com.dortalia.android.ui.game.common

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.Glide
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseResponse
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentGameQuestionBinding
import com.dortalia.android.databinding.LayoutOptionBinding
import com.dortalia.android.model.AnsweredQuestion
import com.dortalia.android.model.QuestionOptions
import com.dortalia.android.network.ApiClient
import com.dortalia.android.ui.game.treasurehunt.TreasureHuntActivity
import com.dortalia.android.ui.game.videotrails.VideoTrailsGameActivity
import com.dortalia.android.utils.PlayStoreReviewManager
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.locationutils.FusedLocationUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GameQuestionFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * The key strings written here must match the ones onCreateView reads, or those fields
         * silently fall back to 0 or false.
         */
        fun newInstance(
            questionIndex: Int,
            gameType: Int,
            locationId: Int,
            gameId: Int,
            allowSkip: Boolean,
            allowTryAgain: Boolean
        ): GameQuestionFragment {
            val fragment = GameQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("question_id", questionIndex)
            bundle.putInt("location_id", locationId)
            bundle.putInt("game_id", gameId)
            bundle.putInt("game_type", gameType)
            bundle.putBoolean("allow_skip", allowSkip)
            bundle.putBoolean("allpw_try_again", allowTryAgain)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as the full factory, but skipping is always allowed and try-again is always off.
         */
        fun newInstance(
            questionIndex: Int,
            gameType: Int,
            locationId: Int,
            gameId: Int
        ): GameQuestionFragment {
            val fragment = GameQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("question_id", questionIndex)
            bundle.putInt("location_id", locationId)
            bundle.putInt("game_id", gameId)
            bundle.putInt("game_type", gameType)
            bundle.putBoolean("allow_skip", true)
            bundle.putBoolean("allpw_try_again", false)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentGameQuestionBinding
    /**
     * Assigned only when the host is TreasureHuntActivity or VideoTrailsGameActivity; under any
     * other host, reading it in onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var question: IQuestionable
    var questionIndex: Int = 0
    var gameType: Int = 0
    var locationId: Int = 0
    var gameId: Int = 0
    var allowSkip: Boolean = false
    var allowTryAgain: Boolean = false
    /**
     * The menu item id given to the skip action; onOptionsItemSelected compares against it.
     */
    private val MENU_ITEM_SKIP = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentGameQuestionBinding.inflate(inflater, container, false)

        // With no arguments, every field keeps its default and question stays unassigned.
        arguments?.let {
            questionIndex = it.getInt("question_id")
            if (activity is TreasureHuntActivity) {
                // questionIndex is used directly as a list index, so an index outside the host's
                // list throws here.
                question = (activity as TreasureHuntActivity).treasureHunt.questions[questionIndex]
            }
            if (activity is VideoTrailsGameActivity) {
                question = (activity as VideoTrailsGameActivity).videoTrail.questions[questionIndex]
            }

            gameType = it.getInt("game_type")
            locationId = it.getInt("location_id")
            gameId = it.getInt("game_id")
            allowSkip = it.getBoolean("allow_skip")
            allowTryAgain = it.getBoolean("allpw_try_again")
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Requesting the menu here makes the framework call onCreateOptionsMenu, which relies on
        // allowSkip already being read in onCreateView.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (allowSkip) {
            menu.add(0, MENU_ITEM_SKIP, 0, getString(R.string.action_skip))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_ITEM_SKIP -> {
                // The click is reported as handled even when the host is not a listener, so the
                // skip tap never reaches other handlers.
                if (activity is OnQuestionAnsweredListener) {
                    (activity as OnQuestionAnsweredListener).onSkip()
                }
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.question = question
        binding.frag = this

        val textHint = question.questionableClue

        // The hint view is hidden when there is no clue, and also whenever try-again is on,
        // because the clue is then shown in the try-again dialog.
        if (textHint.isNullOrEmpty() || allowTryAgain) binding.tvQuestionHint.visibility =
            View.GONE

        // The image and expand button start hidden and are shown below only for a non-empty image
        // address.
        binding.imageView.visibility = View.GONE
        binding.btnExpand.visibility = View.GONE

        // A null option list leaves the question with no answer views.
        question.questionableOptions?.let {
            createOptions(it)
        }
        question.questionableImageHint?.let {
            if (it.isNotEmpty()) {
                binding.imageView.visibility = View.VISIBLE
                binding.btnExpand.visibility = View.VISIBLE
                Glide.with(this).load(Uri.parse(it)).into(binding.imageView)
            }
        }

    }

    /**
     * Opens the hint or image dialog, or handles a tap on an answer option
     * whose tag tells whether it is correct.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvQuestionHint -> {
                GameHintDialog.display(question, parentFragmentManager)
            }
            R.id.btnExpand -> {
                GameImageDialog.display(question, parentFragmentManager)
            }
            else -> {
                // Every view other than the hint and expand button is expected to carry the
                // Boolean correct flag set in createOptions.
                val status = (v?.tag as Boolean)
                // For example, a wrong answer with allowTryAgain true only opens the dialog and
                // reports nothing, so the player can pick again; a correct answer, or a wrong one
                // with allowTryAgain false, is reported.
                if (!status && allowTryAgain) {
                    val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
                    val inflater = LayoutInflater.from(requireContext())
                    val tryAgainView = inflater.inflate(R.layout.dialog_try_again, null)
                    val btnTryAgain = tryAgainView.findViewById<Button>(R.id.btnTryAgain)
                    tryAgainView.findViewById<TextView>(R.id.text).text = question.questionableClue
                    btnTryAgain.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.setContentView(tryAgainView)
                    dialog.show()
                } else {
                    if (activity is TreasureHuntActivity) {
                        val fusedLocationUtils = (activity as TreasureHuntActivity).fusedLocationUtils
                        // The host's location helper must be non-null here, or the assertion
                        // throws before anything is reported.
                        reportAnswer(status, fusedLocationUtils!!)
                    }
                    if (activity is VideoTrailsGameActivity) {
                        val fusedLocationUtils = (activity as VideoTrailsGameActivity).fusedLocationUtils
                        reportAnswer(status, fusedLocationUtils!!)
                    }
                }
            }
        }
    }

    private fun reportAnswer(status: Boolean, fusedLocationUtils: FusedLocationUtils) {
        // The distance returned on stop is the one reported, and tracking restarts at once so the
        // next answer is measured from this point.
        val distanceAfterLast = fusedLocationUtils.stopTrackDistance()
        fusedLocationUtils.startTrackDistance()

        // The review prompt is requested before the host is told about the answer.
        PlayStoreReviewManager.requestReviewIfAppropriate(requireActivity())
        if (activity is OnQuestionAnsweredListener) {

            (activity as OnQuestionAnsweredListener).onAnswer(
                questionIndex,
                status,
                distanceAfterLast
            )
        }

        // A fresh client is built on every answer; the request object only groups the values that
        // are then passed one by one to the call.
        val apiClient = ApiClient()
        val service = apiClient.provideApiClient(requireContext())
        val request = AnsweredQuestion(
            locationId,
            gameId,
            gameType,
            question.questionableGlobalId,
            status
        )
        val user = Prefs.getInstance(requireContext()).user

        // The stored user, its id and its organization must all be non-null. The distance is
        // truncated, so 12.9 is sent as 12. Work runs on IO and results return on the main thread,
        // where handleError may show a toast.
        service.apiAnsweredQuestion(
            user!!.id!!, user.organization!!.id.toInt(), request.venueId,
            request.gameId, request.gameTypeId, request.questionId,
            request.status, distanceAfterLast.toInt()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result -> handleSuccess(result) },
                { error -> handleError(error) }
            )
    }

    /**
     * Failures are only shown to the user. Nothing is retried. The application context still
     * shows the toast when the fragment has left its host before the upload failed.
     */
    private fun handleError(t: Throwable) {
        Toast.makeText(
            binding.root.context.applicationContext,
            "Failed to upload result",
            Toast.LENGTH_LONG
        ).show()
    }

    private fun handleSuccess(it: BaseResponse) {
        // A successful upload is only logged; nothing changes on screen.
        Log.d("SJC", "Message :  " + it.message)
    }

    private fun createOptions(optionList: List<QuestionOptions>) {
        // Each option gets its list index as view id, so options have ids 0 to n-1 and fall
        // through to the else branch of onClick.
        for (index in optionList.indices) {
            val itemBinding = LayoutOptionBinding.inflate(layoutInflater, null)

            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, not density-scaled units.
            layoutParams.setMargins(10, 10, 10, 10)
            itemBinding.tvAnswer.layoutParams = layoutParams
            val radioButton = itemBinding.tvAnswer
            radioButton.id = index
            radioButton.tag = optionList[index].correct
            radioButton.text = optionList[index].text
            radioButton.setOnClickListener(this)
            binding.llContainerQuestion.addView(radioButton)
        }
    }


    /**
     * The fragment uses no view model.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Host activities implement this to receive results; onSkip does nothing unless the host
     * overrides it.
     */
    interface OnQuestionAnsweredListener {
        fun onAnswer(activeIndex: Int, status: Boolean, distanceAfter: Double)
        fun onSkip() {}
    }

}
