/*
 * A menu screen for school explorers in which four buttons share one click handler. Three of them
 * open the link-account, activities and league table screens, and the fourth adds a help fragment
 * into the main container. Whenever the back stack changes, the title switches between the help
 * title and the section title, depending on which fragment sits in that container. No view model
 * backs this screen.
 */
package com.dortalia.android.ui.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivitySchoolExplorersBinding
import com.dortalia.android.ui.activity.ActivitiesActivity
import com.dortalia.android.ui.user.LinkAccountActivity
import com.dortalia.android.viewmodel.UserViewModel

/**
 * The activity is itself the listener for every button, so onClick tells the buttons apart only by
 * view id.
 */
class SchoolExplorersActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun start(context: Context) {
            Intent(context, SchoolExplorersActivity::class.java).run { context.startActivity(this) }
        }
    }

    lateinit var userViewModel: UserViewModel
    lateinit var binding: ActivitySchoolExplorersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_explorers)
        binding.linkButton.setOnClickListener(this)
        binding.activityButton.setOnClickListener(this)
        binding.leagueTableButton.setOnClickListener(this)
        binding.helpButton.setOnClickListener(this)

        title = getString(R.string.navigation_school_explorers)
    }

    override fun onBackStackChanged() {
        super.onBackStackChanged()
        // Reads whatever fragment now fills the main container; once help is popped this is null
        // or another fragment, so the section title comes back.
        val currentFragment = supportFragmentManager.findFragmentById(binding.mainContainer.id)
        if (currentFragment != null && currentFragment is SchoolsHelpFragment) {
            title = getString(R.string.help)
        } else {
            title = getString(R.string.navigation_school_explorers)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.linkButton -> LinkAccountActivity.startActivity(this)
            R.id.activityButton -> ActivitiesActivity.startActivity(this)
            R.id.leagueTableButton -> SchoolLeagueTableActivity.start(this)
            // The help fragment goes into the same container that onBackStackChanged inspects,
            // which is what lets the title follow it.
            R.id.helpButton -> addFragment(R.id.main_container, SchoolsHelpFragment.newInstance())
        }
    }

    /**
     * Returning null means this screen has no view model of its own.
     */
    override fun getViewModel(): BaseViewModel? = null
}
