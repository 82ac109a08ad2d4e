/*
 * Shows a question's text clue in a full-screen dialog whose toolbar navigation dismisses it.
 * Callers go through display, which stores the question on the instance before showing it.
 * onCreateView reads it to fill the text, and onStart stretches the window and sets its animation.
 */
package com.dortalia.android.ui.game.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dortalia.android.R
import com.dortalia.android.databinding.DialogHintBinding

/**
 * Full-screen dialog showing a question's text clue.
 */
class GameHintDialog : DialogFragment() {

    lateinit var binding: DialogHintBinding

    var question: IQuestionable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog and its window are built, so the full-screen theme
        // applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHintBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // A null question makes the chain yield null, leaving the TextView empty.
        binding.tvQuestionHint.text = question?.questionableClue
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized after super.onStart has shown the dialog; MATCH_PARENT both ways fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    companion object {
        const val TAG = "GameHintDialog"

        /**
         * question is set before show so that onCreateView can read it.
         */
        fun display(question: IQuestionable, fragmentManager: FragmentManager): GameHintDialog {
            val gameHintDialog = GameHintDialog()
            gameHintDialog.question = question
            gameHintDialog.show(fragmentManager, TAG)
            return gameHintDialog
        }
    }
}
