/*
 * Runs the app's main screen: onCreate sets the layout, puts VenueFragment in the main container
 * with its title, passes the stored AR-support flag to analytics and asks for notification
 * permission in a coroutine. The account menu item adds AccountFragment on top of the current
 * screen. Each back-stack change looks up the fragment now in the container and sets the matching
 * title. startActivity clears the task, so this screen becomes the task's root.
 */
package com.dortalia.android.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.onesignal.OneSignal
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityMainBinding
import com.dortalia.android.ui.user.AccountFragment
import com.dortalia.android.ui.user.ContactsFragment
import com.dortalia.android.ui.user.FeedbackFragment
import com.dortalia.android.ui.user.GetInTouchFragment
import com.dortalia.android.ui.venue.VenueFragment
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs
import com.dortalia.android.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Main activity
 *
 * @constructor Create empty Main activity
 */
class MainActivity : BaseActivity()
{
    /**
     * Set in onCreate, and binding.mainContainer.id is the container used for every fragment
     * lookup and swap, so nothing may read it before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Filled only when getViewModel is called.
     */
    private lateinit var viewModel: MainViewModel
    
    companion object
    {
        /**
         * Start activity
         *
         * @param context
         */
        fun startActivity(context: Context)
        {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK finishes every activity already in the task, so
            // Back from here leaves the app instead of returning to the splash or login screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
    
    public override fun getViewModel(): BaseViewModel
    {
        // ViewModelProviders.of(this) gives back the same MainViewModel for this activity across
        // configuration changes, so calling this again does not create fresh state.
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        
        return viewModel
    }
    
    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        
        // init uses binding, so it must come after setContentView.
        init()

        val prefs = Prefs.getInstance(this)
        // Holds the value SplashActivity stored after its ARCore availability check.
        val isArSupported = prefs.arSupported
        
        val analytics = AnalyticsManager(this)
        analytics.setHasArSupport(isArSupported)
        analytics.setDebug(false)
        
        // requestPermission is a suspend call, so it is launched in a coroutine on the IO
        // dispatcher and does not block onCreate.
        CoroutineScope(Dispatchers.IO).launch { OneSignal.Notifications.requestPermission(true) }
    }
    
    public override fun onBackStackChanged()
    {
        super.onBackStackChanged()
        
        // The title follows whatever fragment now sits in the container; for example, pressing
        // Back from AccountFragment to VenueFragment brings back the where_shall_we_explore title.
        val fragment = supportFragmentManager.findFragmentById(binding.mainContainer.id)
        
        // This is a separate if and not part of the chain below, but the fragment types differ, so
        // at most one branch sets the title; for any other fragment the title is left unchanged.
        if (fragment != null && fragment is VenueFragment)
        {
            title = getString(R.string.where_shall_we_explore)
        }
        if (fragment != null && fragment is AccountFragment)
        {
            title = getString(R.string.account)
        }
        else if (fragment != null && fragment is ContactsFragment)
        {
            title = getString(R.string.contacts)
        }
        else if (fragment != null && fragment is FeedbackFragment)
        {
            title = getString(R.string.feedback)
        }
        else if (fragment != null && fragment is GetInTouchFragment)
        {
            title = getString(R.string.get_in_touch)
        }
    }
    
    private fun init()
    {
        title = getString(R.string.where_shall_we_explore)
        
        // The venue screen is the first content, and its title was set on the line before.
        replaceFragment(binding.mainContainer.id, VenueFragment.newInstance())
    }
    
    /*EXTENDED METHODS*/
    public override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }
    
    public override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when
        {
            // Only the account item is handled here. Every item, this one included, still returns
            // the result of super.
            item.itemId == R.id.accountButton ->
            {
                addFragment(binding.mainContainer.id, AccountFragment.newInstance())
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    protected override fun shouldDisplayHomeUp()
    {
        // The Up arrow shows only while the back stack has entries: 0 on the venue screen hides
        // it, and 1 after opening the account screen shows it. The !! throws if the activity has
        // no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
    }
    
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
