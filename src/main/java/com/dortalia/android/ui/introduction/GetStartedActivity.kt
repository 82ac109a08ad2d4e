package com.dortalia.android.ui.introduction

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityGetStartedBinding
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.AppConstants
import com.dortalia.android.utils.PermissionUtils

class GetStartedActivity : BaseActivity() {

    lateinit var binding: ActivityGetStartedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_started)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager(this).sendCurrentScreen(AnalyticsManager.ScreenName.shareLocation)
    }

    /**
     * Get started activity
     */
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, GetStartedActivity::class.java)
            // CLEAR_TASK is only honoured together with NEW_TASK. Together they empty the current
            // task, so this screen becomes its root and Back does not return to earlier screens.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The code must match the one passed to requestRationalePermission in onClick.
        // Results for any other code are ignored here.
        if (requestCode == AppConstants.PERMISSION_LOCATION) {
            // An interrupted request returns empty arrays, so an empty grantResults counts as not
            // granted rather than causing an index error.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LoginActivity.startActivity(this@GetStartedActivity)
            } else {
                // When the permission is denied, the user is sent towards the settings prompt for
                // fine location, the permission this request asks for.
                PermissionUtils.requestSettingPermission(
                    this@GetStartedActivity,
                    this@GetStartedActivity.getString(R.string.permission_msg_setting),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btnShareLocation -> {
                AnalyticsManager(this).shareMyLocation()
                // The request is made only while fine location is not held. If it is already
                // granted, for example in settings, this click opens login.
                if (!PermissionUtils.checkPermission(
                        this@GetStartedActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    PermissionUtils.requestRationalePermission(
                        this,
                        this.getString(R.string.permission_msg_location),
                        AppConstants.PERMISSION_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                } else LoginActivity.startActivity(this@GetStartedActivity)
            }
        }

    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

}
