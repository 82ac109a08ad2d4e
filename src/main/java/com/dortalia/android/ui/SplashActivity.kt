/*
 * Checks at launch whether the device supports ARCore and whether ARCore is installed, stores the
 * answer in Prefs, and then moves on. On the first launch checkArAndStart polls availability every
 * 200 ms until the answer is final and records arChecked and arSupported. Later launches go
 * straight to checkInstallAndStart, which asks ARCore to install on supported devices and checks
 * again every 500 ms. start moves on by itself after 500 ms only if the introduction was already
 * completed. Otherwise the user taps Get Started, and onClick chooses between the terms, login and
 * main screens in the same way.
 */
package com.dortalia.android.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.ar.core.ArCoreApk
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivitySplashBinding
import com.dortalia.android.ui.introduction.TermsActivity
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs

/**
 * Splash activity
 *
 * @constructor Create empty Splash activity
 */
class SplashActivity : BaseActivity()
{
    /**
     * Passed negated as userRequestedInstall, so only the first requestInstall call may prompt the
     * user. Later checks, such as the one on returning from the install flow, only report status.
     */
    private var installRequested = false
    
    lateinit var binding: ActivitySplashBinding
    
    public override fun onCreate(savedInstanceState: Bundle?)
    {
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // inflated layout.
        setTheme(R.style.ThemeFullScreen)
        
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        
        // arChecked stores the availability answer, so the polling check runs once and later
        // launches reuse the stored arSupported.
        if (Prefs.getInstance(this).arChecked)
            checkInstallAndStart()
        else
            checkArAndStart()
    }

    fun checkInstallAndStart()
    {
        if (!Prefs.getInstance(this).arSupported)
        {
            start()
            return
        }
        try
        {
            val status = ArCoreApk.getInstance().requestInstall(this, !installRequested)
            installRequested = true
            if (status == ArCoreApk.InstallStatus.INSTALL_REQUESTED)
            {
                Log.d(javaClass.simpleName, "ArCoreApk install requested")
                // The retry passes false because installRequested is now true, so it only checks
                // the status and does not prompt again.
                Handler().postDelayed({ checkInstallAndStart() }, 500)
            }
            else if (status == ArCoreApk.InstallStatus.INSTALLED)
            {
                Log.d(javaClass.simpleName, "ArCoreApk installed")
                start()
            }
            else Log.d(javaClass.simpleName, status.toString())
        }
        catch (e: Exception)
        {
            // A declined or failed install leaves AR out, and the app goes on as without it.
            start()
        }
    }
    
    fun checkArAndStart()
    {
        val availability = ArCoreApk.getInstance().checkAvailability(this)
        // Transient means ARCore is still working out support; the check repeats every 200 ms
        // until it gets a final answer.
        if(availability.isTransient)
        {
            Handler().postDelayed({ checkArAndStart() }, 200)
        }
        else if(availability.isSupported)
        {
            Prefs.getInstance(this).arChecked = true
            Prefs.getInstance(this).arSupported = true
            checkInstallAndStart()
        }
        else if (availability.isUnsupported)
        {
            Prefs.getInstance(this).arChecked = true
            Prefs.getInstance(this).arSupported = false
            start()
        }
        else
        {
            // Any other final answer is recorded the same way as unsupported.
            Prefs.getInstance(this).arChecked = true
            Prefs.getInstance(this).arSupported = false
            start()
        }
    }
    
    private fun start()
    {
        // If the introduction is not completed, nothing moves on from here; the user must tap
        // tvGetStarted.
        if (Prefs.getInstance(applicationContext).isIntroductionCompleted)
        {
            // Turns off taps during the 500 ms delay, so a tap cannot start a second activity next
            // to the delayed one.
            binding.tvGetStarted.isClickable = false
            binding.root.postDelayed({
                val prefs = Prefs.getInstance(applicationContext)
                if (prefs.isIntroductionCompleted)
                    // A stored user leads to MainActivity; with no user stored, LoginActivity
                    // opens instead.
                    if (prefs.user != null) MainActivity.startActivity(this@SplashActivity) else LoginActivity.startActivity(this@SplashActivity)
                else TermsActivity.startActivity(this@SplashActivity)
            }, 500)
        }
    }
    
    public override fun onResume()
    {
        super.onResume()
        
        // Sent on every resume, including a return from the ARCore install flow.
        AnalyticsManager(this).sendCurrentScreen(AnalyticsManager.ScreenName.findYourAdventure)
    }
    
    /**
     * Takes the tapped View and matches it by id. Views with other ids do nothing.
     */
    fun onClick(view: View)
    {
        when(view.id)
        {
            R.id.tvGetStarted ->
            {
                AnalyticsManager(this).getStarted()
                
                val prefs = Prefs.getInstance(applicationContext)
                if (prefs.isIntroductionCompleted)
                    if (prefs.user != null) MainActivity.startActivity(this) else LoginActivity.startActivity(this)
                else TermsActivity.startActivity(this)
            }
        }
        
    }

    /**
     * This screen has no view model.
     */
    public override fun getViewModel(): BaseViewModel? = null
}
