/*
 * Shows a question's image hint in a full-screen dialog whose toolbar navigation dismisses it.
 * display sets the question on a new instance and then shows it, so onCreateView can hand the hint
 * to Glide. onStart then stretches the window and applies the dialog animation.
 */
package com.dortalia.android.ui.game.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.dortalia.android.R
import com.dortalia.android.databinding.DialogImageBinding

/**
 * Full-screen dialog showing a question's image hint.
 */
class GameImageDialog : DialogFragment() {

    lateinit var binding: DialogImageBinding

    var question: IQuestionable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built, so the full-screen theme is the one it gets.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogImageBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // Glide.with(this) ties the load to this fragment's lifecycle, so it is cancelled when the
        // dialog goes away.
        Glide.with(this).load(question?.questionableImageHint).into(binding.imageView)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions are MATCH_PARENT, applied after super.onStart has shown the dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    companion object {
        const val TAG = "GameImageDialog"

        /**
         * question is set before show so that onCreateView can read it.
         */
        fun display(question: IQuestionable, fragmentManager: FragmentManager): GameImageDialog {
            val gameImageDialog = GameImageDialog()
            gameImageDialog.question = question
            gameImageDialog.show(fragmentManager, TAG)
            return gameImageDialog
        }
    }
}
