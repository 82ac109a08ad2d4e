/*
 * Runs the swipeable introduction: a pager of IntroductionFragment pages, one per entry of
 * AppUtils.getIntroductionArray, with the TabLayout bound to the pager as a page indicator. The
 * next button moves the pager forward and ends the intro on the last page. The skip link opens a
 * bottom dialog whose buttons report back to the same onClick. Every way out goes through
 * redirectToNextScreen, which records completion in Prefs and then opens login or
 * GetStartedActivity, depending on whether fine location is already granted.
 */
package com.dortalia.android.ui.introduction

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.customview.BottomDialog
import com.dortalia.android.databinding.ActivityIntroductionBinding
import com.dortalia.android.databinding.SkipIntroDialogBinding
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.PermissionUtils
import com.dortalia.android.utils.Prefs

class IntroductionActivity : BaseActivity(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, View.OnClickListener {

    lateinit var binding: ActivityIntroductionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction)

        //initialize ViewPager
        val introductionAdapter = IntroductionAdapter(supportFragmentManager)
        binding.viewPager.adapter = introductionAdapter
        // Keeps every introduction page alive beside the one shown, so swiping back and forth
        // never has to recreate a page's fragment.
        binding.viewPager.offscreenPageLimit = AppUtils.getIntroductionArray(resources).size
        // Linking the tabs to the pager makes them follow page changes, so moving currentItem in
        // onClick also updates selectedTabPosition.
        binding.tablayout.setupWithViewPager(binding.viewPager)
        binding.tablayout.addOnTabSelectedListener(this)

        //initialize tab icons
        setTabIcons()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager(this).sendCurrentScreen(AnalyticsManager.ScreenName.introduction)
    }

    /**
     * Sets the icon of every tab and the colours of the next button.
     */
    private fun setTabIcons(position: Int = 0) {
        val size = binding.tablayout.tabCount
        // Every tab gets the same drawable, and onTabSelected runs this again on each selection.
        for (i in 0 until size) {
            binding.tablayout.getTabAt(i)?.setIcon(R.drawable.secondary_tab_selector)
            binding.ivNext.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            binding.ivNext.setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivNext -> {
                // With four pages and the last one selected, 4 == 3 + 1, so the intro ends; on
                // earlier pages the pager advances one step.
                if (binding.tablayout.tabCount == binding.tablayout.selectedTabPosition + 1) {
                    AnalyticsManager(this).introFinished()
                    redirectToNextScreen()
                } else {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            }
            // tvAction belongs to the skip dialog, so leaving this way skips the introFinished
            // event.
            R.id.tvAction -> {
                redirectToNextScreen()
            }
            R.id.tvSkip -> {
                AnalyticsManager(this).introSkip()
                val bottomDialog = BottomDialog(this, R.style.DialogStyle)
                // This local binding shadows the activity's field, so inside run the ids refer to
                // the dialog's views, which both report to this onClick.
                val binding = SkipIntroDialogBinding.inflate(layoutInflater, null)
                binding.run {
                    tvAction.setOnClickListener(this@IntroductionActivity)
                    tvWhy.setOnClickListener(this@IntroductionActivity)
                }
                bottomDialog.setContentView(binding.root)
                bottomDialog.show()
            }
            R.id.tvWhy -> {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://www.company.example/faq#Data")
                startActivity(i)
            }
        }
    }

    private fun redirectToNextScreen() {
        // Completion is saved before either screen starts, so it holds whether the intro is
        // finished or skipped.
        Prefs.getInstance(applicationContext).isIntroductionCompleted = true
        // If fine location is already held there is nothing to ask for; otherwise
        // GetStartedActivity, which clears the task, asks for it.
        if (PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LoginActivity.startActivity(this)
        } else {
            GetStartedActivity.startActivity(this)
        }
    }

    /**
     * ViewPager adapter for view pager change
     */
    private inner class IntroductionAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        /**
         * position runs from 0 to getCount() - 1, the same index range IntroductionFragment uses
         * on the array.
         */
        override fun getItem(position: Int): Fragment {
            return IntroductionFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return AppUtils.getIntroductionArray(resources).size
        }
    }

    /**
     * [TabLayout] Listener for selected tab position
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        setTabIcons(binding.tablayout.selectedTabPosition)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Terminate all previous activities and create new, in order to start from scratch
     */
    companion object {
        /**
         * TermsActivity calls this on accept, so clearing the task also drops the terms screen.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, IntroductionActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }
}
