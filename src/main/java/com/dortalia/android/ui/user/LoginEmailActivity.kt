/*
 * Email sign-in screen. Sign In sends the two fields to UserViewModel, and every userResponse
 * emission opens MainActivity. Forgot password opens a full-screen dialog with the typed email
 * filled in. Its Send button asks for a reset, and a baseResponse closes the dialog and shows the
 * server message. Validation errors from either form appear as a snackbar on whichever layout is
 * in front.
 */
package com.dortalia.android.ui.user

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityLoginEmailBinding
import com.dortalia.android.databinding.DialogResetPasswordBinding
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.getTextValue
import com.dortalia.android.viewmodel.UserViewModel

/**
 * Sign-in with email and password, with a dialog to ask for a password reset email.
 */
class LoginEmailActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginEmailActivity::class.java))
        }
    }

    lateinit var binding: ActivityLoginEmailBinding

    /**
     * Assigned only in getViewModel, which must have run before setObservables reads it.
     */
    lateinit var viewModel: UserViewModel

    /**
     * Set together with resetBinding when the dialog is shown, and never cleared. After a
     * dismissal isShowing is false, so snackbars go back to the main layout.
     */
    private var resetDialog: Dialog? = null
    private var resetBinding: DialogResetPasswordBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setObservables, because the error observer uses its root.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_email)
        setObservables()
    }

    private fun setObservables() {
        viewModel.userResponse.observe(this, Observer {
            // This activity is not finished here, so it stays on the back stack.
            MainActivity.startActivity(this@LoginEmailActivity)
        })

        // Only a successful reset request reaches here; the dialog closes and the message confirms
        // it.
        viewModel.baseResponse.observe(this, Observer {
            resetDialog?.dismiss()
            AlertDialog.Builder(this)
                .setMessage(it.message)
                .setPositiveButton(R.string.ok, null)
                .show()
        })

        viewModel.validationError.observe(this, Observer {
            // A null value shows nothing.
            it?.also {
                // While the reset dialog is open the snackbar goes on the dialog, not behind it.
                val root = if (resetDialog?.isShowing == true) resetBinding!!.root else binding.root
                AppUtils.showSnackBar(this, root, getString(it.msg))
            }
        })
    }

    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        return viewModel
    }

    /**
     * No listener is set for these ids in this class; the handler picks the action from the
     * clicked view's id.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tvBack -> onBackPressed()
            R.id.btnSignIn -> viewModel.onLogin(
                binding.etEmail.getTextValue(),
                binding.etPassword.getTextValue()
            )
            R.id.tvForgotPassword -> showResetPasswordDialog()
        }
    }

    private fun showResetPasswordDialog() {
        val dialogBinding = DialogResetPasswordBinding.inflate(LayoutInflater.from(this))
        // Starts with the email already typed on the sign-in form.
        dialogBinding.etEmail.setText(binding.etEmail.getTextValue())
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnSend.setOnClickListener {
            // The dialog stays open after Send. Only Cancel or a baseResponse closes it.
            viewModel.onResetPassword(dialogBinding.etEmail.getTextValue())
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        // Each tap on Forgot password makes a new dialog and replaces both references.
        resetDialog = dialog
        resetBinding = dialogBinding
    }
}
