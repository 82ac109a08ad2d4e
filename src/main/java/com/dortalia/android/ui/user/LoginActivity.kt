/*
 * Entry screen offering guest sign-up, email sign-up and email sign-in. Taps reach onClick, which
 * logs an analytics event before acting; sign-up and sign-in open their own screens, while the
 * guest path signs up directly through the view model. Any user response then opens the main
 * screen, and validation errors from the view model appear as a snackbar.
 */
package com.dortalia.android.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityLoginBinding
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.viewmodel.UserViewModel

import java.util.UUID

class LoginActivity : BaseActivity() {

    lateinit var viewModel: UserViewModel
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        setObservables()
    }

    /**
     * Reports the sign-in screen each time it resumes, including on return from the screens opened
     * below.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsManager(this).sendCurrentScreen(AnalyticsManager.ScreenName.signIn)
    }

    private fun setObservables() {
        // Any emitted value opens the main screen, whatever its content; this screen is not
        // finished here.
        viewModel.userResponse.observe(this, Observer {
            MainActivity.startActivity(this@LoginActivity)
        })

        viewModel.validationError.observe(this, Observer {
            it?.also {
                AppUtils.showSnackBar(this, binding.root, getString(it.msg))
            }
        })
    }

    /**
     * Dispatches by view id; ids not listed do nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btnGuestAccount -> {
                AnalyticsManager(this).signUpAsGuest()
                // Guest accounts sign up with a random e-mail address
                val uuid = UUID.randomUUID().toString()
                // A fresh UUID is made per tap, so each guest tap sends a different address.
                viewModel.onSignUp("Guest", "password", "$uuid@guest.app.example")
            }
            R.id.btnSignUp -> {
                AnalyticsManager(this).signUp()
                SignupActivity.startActivity(this)
            }
            R.id.tvSignIn -> {
                AnalyticsManager(this).signIn()
                LoginEmailActivity.startActivity(this)
            }
        }
    }

    /**
     * Assigns the field that setObservables reads, so it must run before onCreate calls that
     * method.
     */
    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        return viewModel
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task before this
            // screen opens, so back leaves the app instead of returning to earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
