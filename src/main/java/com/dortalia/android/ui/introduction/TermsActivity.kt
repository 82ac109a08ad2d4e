/*
 * Shows the terms screen and handles its three actions. Accepting logs the event and starts the
 * introduction. Declining logs and closes only this screen. The terms link opens the document
 * through an ACTION_VIEW intent.
 */
package com.dortalia.android.ui.introduction

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityTermsBinding
import com.dortalia.android.utils.AnalyticsManager

class TermsActivity : BaseActivity() {

    lateinit var binding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and the fullscreen layout flag are set before super.onCreate and
        // setContentView, so the views are inflated with them already in place.
        setTheme(R.style.ThemeFullScreen)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.tvAccept -> {
                AnalyticsManager(this).termsAccept()
                // IntroductionActivity starts with a cleared task, so this screen does not stay
                // behind it.
                IntroductionActivity.startActivity(this)
            }
            R.id.tvDecline -> {
                AnalyticsManager(this).termsDecline()
                finish()
            }
            R.id.tvTerms -> {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://api.company.example/images/library/149/2021_app_terms.pdf")
                startActivity(i)
            }
        }
    }

    companion object {
        /**
         * Only NEW_TASK is set, so callers outside an activity can use this, and the existing task
         * is kept.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, TermsActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }
}
