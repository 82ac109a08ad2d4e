/*
 * Shows the outcome of one answered quiz question. newInstance stores the question index and the
 * correct and last flags in the arguments. onCreateView reads them back and fetches the question
 * from the host activity, and onViewCreated fills the result views from them. The host must be a
 * TreasureHuntActivity or a VideoTrailsGameActivity that holds that question. Pressing next is
 * forwarded to the host through OnGameResultListener.
 */
package com.dortalia.android.ui.game.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentGameResultBinding
import com.dortalia.android.ui.game.treasurehunt.TreasureHuntActivity
import com.dortalia.android.ui.game.videotrails.VideoTrailsGameActivity

class GameResultFragment : BaseFragment() {

    /**
     * Hosts that implement this receive the next-question press; other hosts get nothing.
     */
    interface OnGameResultListener {
        fun onNextQuestion()
    }

    lateinit var binding: FragmentGameResultBinding

    lateinit var question: IQuestionable
    /**
     * Both flags stay false until onCreateView copies them from the arguments, and onViewCreated
     * reads them afterwards.
     */
    var isCorrect = false
    var isLast = false


    companion object {
        /**
         * The three keys written here are the ones onCreateView reads back.
         */
        fun newInstance(questionIndex: Int, isCorrect: Boolean, isLast: Boolean): GameResultFragment {
            val fragment = GameResultFragment()
            val bundle = Bundle()
            bundle.putInt("question_id", questionIndex)
            bundle.putBoolean("is_correct", isCorrect)
            bundle.putBoolean("is_last", isLast)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): BaseViewModel? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGameResultBinding.inflate(inflater, container, false)

        // These are null only when the fragment has no arguments at all. A missing key falls back
        // to 0 or false, so question 0 is looked up.
        val qId = arguments?.getInt("question_id", 0)
        val correct = arguments?.getBoolean("is_correct", false)
        val isFinal = arguments?.getBoolean("is_last", false)

        // With any other host, question is never assigned and onViewCreated throws when it first
        // reads it. The !! throws when the lookup yields null.
        qId?.let { id ->
            when (activity) {
                is TreasureHuntActivity -> {
                    question = (activity as TreasureHuntActivity).treasureHunt.questions[id]!!
                }
                is VideoTrailsGameActivity -> {
                    question = (activity as VideoTrailsGameActivity).videoTrail.questions[id]!!
                }
            }
        }
        correct?.let {
            isCorrect = it
        }
        isFinal?.let {
            isLast = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.isLast = isLast
        binding.frag = this

        // The flag picks which result banner shows and whether the correct or the wrong feedback
        // fills the description. The knowBox holding that text is hidden when the text is empty.
        if (isCorrect) {
            binding.answerResultInCorrect.visibility = View.GONE
            binding.answerResultCorrect.visibility = View.VISIBLE
            binding.tvAnswerDescription.text = question.questionableCorrectFeedback
            if (question.questionableCorrectFeedback.length < 1) {
                binding.knowBox.visibility = View.GONE
            } else {
                binding.knowBox.visibility = View.VISIBLE
            }

        } else {
            binding.answerResultInCorrect.visibility = View.VISIBLE
            binding.answerResultCorrect.visibility = View.GONE
            binding.tvAnswerDescription.text = question.questionableWrongFeedback
            if (question.questionableWrongFeedback.length < 1) {
                binding.knowBox.visibility = View.GONE
            } else {
                binding.knowBox.visibility = View.VISIBLE
            }
        }


        // first throws NoSuchElementException if no option is marked correct. A null or empty
        // answer text still formats the string, with an empty argument.
        question.questionableOptions.first { it.correct }.let {
            val text = it.text

            if (text.isNullOrEmpty()) {
                binding.answerText.text = getString(R.string.format_the_answer_was_s, "")
            } else {
                binding.answerText.text = getString(R.string.format_the_answer_was_s, text)
            }
        }
    }

    /**
     * Only the tvNextQuestion id does anything; binding.frag above exposes this fragment to the
     * layout's binding expressions.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tvNextQuestion -> {
                if (activity is OnGameResultListener) {
                    (activity as OnGameResultListener).onNextQuestion()
                }
            }
        }
    }
}
