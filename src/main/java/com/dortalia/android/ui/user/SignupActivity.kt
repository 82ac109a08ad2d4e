/*
 * Collects an email, a password and its confirmation, and moves to the next step once the view
 * model accepts them. The activity is the TextWatcher for all three fields. Every edit re-checks
 * all three fields to show or hide the Next button and to swap the field backgrounds. Clicking
 * Next asks UserViewModel to validate. On success LevelActivity starts with the entered values;
 * otherwise the validationError message appears in a snackbar. The viewModel field is set only in
 * getViewModel, so that must run before setObservables or any click reads it.
 */
package com.dortalia.android.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivitySignUpBinding
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.getTextValue
import com.dortalia.android.viewmodel.UserViewModel

class SignupActivity : BaseActivity(), TextWatcher {

    companion object {
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SignupActivity::class.java))
        }
    }

    lateinit var binding: ActivitySignUpBinding

    /**
     * Being lateinit, this throws if it is read before getViewModel has assigned it.
     */
    lateinit var viewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because the watchers and the observer reach their
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        init()


    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager(this).sendCurrentScreen(AnalyticsManager.ScreenName.signUpEmail)
    }

    private fun init() {
        addTextWatcher()
        setObservables()
    }

    private fun addTextWatcher() {
        binding.etPassword.addTextChangedListener(this)
        binding.etConfPassword.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
    }

    private fun setObservables() {
        // Null values are skipped, so clearing validationError shows nothing. Each non-null error
        // is shown using its string resource.
        viewModel.validationError.observe(this, Observer {
            it?.let {
                AppUtils.showSnackBar(this, binding.root, getString(it.msg))
            }
        })
    }

    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        return viewModel
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    /**
     * The edited text s is ignored, and all three fields are checked on every edit, so it does not
     * matter which field changed. For example, with email and password filled but the confirmation
     * empty, Next becomes INVISIBLE and still keeps its layout space.
     */
    override fun afterTextChanged(s: Editable) {
        if (AppUtils.isNotEmpty(binding.etPassword.getTextValue())
            && AppUtils.isNotEmpty(binding.etConfPassword.getTextValue())
            && AppUtils.isNotEmpty(binding.etEmail.getTextValue())
        ) {
            binding.btnNext.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.INVISIBLE
        }

        setEdittextBackground(binding.etPassword)
        setEdittextBackground(binding.etConfPassword)
        setEdittextBackground(binding.etEmail)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.tvBack -> {
                onBackPressed()
            }

            R.id.btnNext -> {
                // The email text is passed both as fullName and as email.
                if (viewModel.validateSignUpDetails(
                        fullName = binding.etEmail.getTextValue(),
                        password = binding.etPassword.getTextValue(),
                        confPassword = binding.etConfPassword.getTextValue(),
                        email = binding.etEmail.getTextValue()
                    )
                ) {
                    LevelActivity.startActivity(
                        this,
                        binding.etEmail.getTextValue(),
                        binding.etPassword.getTextValue(),
                        binding.etEmail.getTextValue()
                    )
                } else {
                    // A snackbar appears only when validationError holds a value. A failed
                    // validation that leaves it null shows nothing.
                    if (viewModel.validationError.value != null) {
                        AppUtils.showSnackBar(
                            this,
                            binding.root,
                            getString(viewModel.validationError.value!!.msg)
                        )

                    }
                }
            }
        }
    }

    /**
     * A filled field gets the focused drawable whether or not it has focus, and an empty field
     * gets the selector drawable.
     */
    private fun setEdittextBackground(editText: EditText) {
        if (AppUtils.isNotEmpty(editText.getTextValue())) {
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_focused_bg)
        } else {
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_selector)
        }
    }
}
