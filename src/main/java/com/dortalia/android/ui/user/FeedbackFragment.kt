/*
 * Shows a feedback form bound to FeedbackViewModel and reports the result of sending it in a
 * dialog. The view model is created in getViewModel and must exist before onCreateView puts it
 * into the binding. onViewCreated then wires the send button and the response observer. A click
 * shows progress and starts the request. The observer hides progress, then shows either an error
 * dialog that keeps the form open or a success dialog whose dismissal goes back.
 */
package com.dortalia.android.ui.user

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentFeedbackBinding

class FeedbackFragment : BaseFragmentWithoutMenu(), View.OnClickListener {
    lateinit var binding: FragmentFeedbackBinding
    private lateinit var feedbackViewModel: FeedbackViewModel

    companion object {
        fun newInstance(): BaseFragment {
            return FeedbackFragment()
        }
    }

    override fun getViewModel(): BaseViewModel? {
        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
        return feedbackViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)

        // This reads feedbackViewModel, which only getViewModel assigns, so reaching this line
        // before getViewModel has run throws UninitializedPropertyAccessException.
        binding.feedbackViewModel = feedbackViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setObservable()
        binding.lifecycleOwner = this
    }

    private fun init() {
        setListener()
    }

    private fun setObservable() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // dialog is built for a view that is gone.
        feedbackViewModel.feedbackResponse.observe(viewLifecycleOwner) {
            hideProgress()
            if (!it.isSuccess) {
                // finish is false here, so the user stays on the form and can try again.
                showAlert("Error", "Failed to send feedback\n" + it.message, false)
            } else {
                showAlert("Success", "Feedback sent")
            }
        }
    }

    private fun setListener() {
        binding.sendButton.setOnClickListener(this)
    }

    // When finish is set, closing the dialog leaves the screen
    private fun showAlert(title: String, message: String, finish: Boolean = true) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }.show().setOnDismissListener {
                if (finish) {
                    requireActivity().onBackPressed()
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sendButton -> {
                // The progress indicator shown here is hidden when feedbackResponse emits a value,
                // or by the view model's finish after a failed request.
                showProgress()
                feedbackViewModel.sendFeedback()
            }
        }
    }
}
