/*
 * Collects a user's activity level as the last step of sign-up and then registers the account. The
 * three sign-up fields arrive as intent extras. Both the Skip menu item and the picker's Select
 * button pass them to viewModel.onSignUp. When userResponse emits, a picked level is sent with
 * addLevel and a later baseResponse opens MainActivity; with no pick, MainActivity opens at once.
 * Validation errors appear as a snackbar.
 */
package com.dortalia.android.ui.user

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.contrarywind.view.WheelView
import com.dortalia.android.R
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityLevelBinding
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.viewmodel.UserViewModel

class LevelActivity : BaseUserActivity() {

    companion object {
        /**
         * Puts the three fields in as extras; skip and the picker read them back with !!, so a
         * launch without all of them throws at sign-up.
         */
        fun startActivity(
            context: Context,
            fullName: String,
            password: String,
            email: String,
        ) {
            val intent = Intent(context, LevelActivity::class.java)
            intent.putExtra(SIGN_UP_FULL_NAME, fullName)
            intent.putExtra(SIGN_UP_PASSWORD, password)
            intent.putExtra(SIGN_UP_EMAIL, email)
            context.startActivity(intent)
        }
    }

    lateinit var viewModel: UserViewModel
    lateinit var binding: ActivityLevelBinding
    private val MENU_ITEM_SKIP = 1
    /**
     * Empty means no level was picked, and the userResponse observer uses that to choose its
     * branch.
     */
    private var selectedLevel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The Skip item is always shown in the app bar, and returning true lets the menu display.
        menu?.add(0, MENU_ITEM_SKIP, 0, getString(R.string.action_skip))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        MENU_ITEM_SKIP -> {
            skip()
            true
        }
        else -> false
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the FAQ browser logs the screen again.
        AnalyticsManager(this).sendCurrentScreen(AnalyticsManager.ScreenName.activityLevel)
    }

    private fun init() {
        setObservables()
    }

    override fun getViewModel(): BaseViewModel {
        // Assigns the lateinit viewModel; setObservables, skip and the picker use it, so this must
        // run before them.
        viewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        return viewModel
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.etTime -> openActivityLevelPicker()
            R.id.tvWhyDo -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.app-site.example/faq/")
                startActivity(intent)
            }
        }
    }

    /**
     * Leaves selectedLevel as it is, so without a prior pick the observer goes straight to
     * MainActivity.
     */
    private fun skip() {
        viewModel.onSignUp(
            intent.getStringExtra(SIGN_UP_FULL_NAME)!!,
            intent.getStringExtra(SIGN_UP_PASSWORD)!!,
            intent.getStringExtra(SIGN_UP_EMAIL)!!
        )
    }

    private fun setObservables() {
        // After sign-up, store the chosen activity level if one was picked, otherwise go straight on
        viewModel.userResponse.observe(this) {
            if (selectedLevel.isNotEmpty()) {
                viewModel.addLevel(selectedLevel)
            } else {
                MainActivity.startActivity(this)
            }
        }
        // Any baseResponse value opens MainActivity, whatever call produced it.
        viewModel.baseResponse.observe(this) {
            MainActivity.startActivity(this)
        }

        viewModel.validationError.observe(this) {
            // Null values are skipped; msg is a string resource id resolved with getString.
            it?.let {
                AppUtils.showSnackBar(this, binding.root, getString(it.msg))
            }
        }
    }

    private fun openActivityLevelPicker() {
        // Because the range in getArrayData is inclusive, 7 gives eight labels, "0 days" to "7
        // days".
        val activityLevels = getArrayData(7)
        val dialog = Dialog(this, R.style.DialogStyle)
        val dialogView = getDialogView(R.string.activity_lvl, activityLevels)
        val wheelView: WheelView = dialogView.findViewById(R.id.recyclerView)
        dialogView.findViewById<AppCompatTextView>(R.id.btnSelect).setOnClickListener {
            // Set before onSignUp so the userResponse observer can see the level and call
            // addLevel.
            selectedLevel = activityLevels[wheelView.currentItem]
            viewModel.onSignUp(
                intent.getStringExtra(SIGN_UP_FULL_NAME)!!,
                intent.getStringExtra(SIGN_UP_PASSWORD)!!,
                intent.getStringExtra(SIGN_UP_EMAIL)!!
            )
            dialog.dismiss()
        }
        showDialog(dialog, dialogView)

    }

    private fun getArrayData(count: Int): ArrayList<String> {
        val tempData = ArrayList<String>()
        // A count of zero or less returns an empty list.
        if (count <= 0) return tempData
        // The range includes count, so 3 yields "0 days", "1 day", "2 days", "3 days"; only 1 is
        // singular.
        for (i in 0..count) {
            if (i == 1) {
                tempData.add(i.toString() + " day")
            } else {
                tempData.add(i.toString() + " days")
            }
        }
        return tempData
    }
}
