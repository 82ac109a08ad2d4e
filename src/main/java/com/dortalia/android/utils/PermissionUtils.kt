/*
 * Wraps Android runtime-permission checks and requests behind one stateless object. Requests go
 * through `shouldShowRequestPermissionRationale`: when it is true, an AlertDialog explains the
 * need and the real request waits for the user to tap allow. Otherwise the system prompt is shown
 * at once. The results that later arrive in the permission callback can be matched with
 * `isPermissionGranted`. When rationale is no longer offered, `requestSettingPermission` sends the
 * user to the app's settings page or closes the activity.
 */
package com.dortalia.android.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment

object PermissionUtils {


    fun isCameraPermissionGranted(context: Context): Boolean =
        checkPermission(context, Manifest.permission.CAMERA)


    fun checkPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        // This keeps only the permissions that are not granted, so an empty list means all were
        // granted; an empty vararg also returns true.
        val result = permissions.filterIndexed { _, permission -> !checkPermission(context, permission) }
        return result.isEmpty()
    }


    fun requestPermissions(baseFragment: BaseFragment, requestRationale: String, permissionId: Int, permission: String) {
        // The `!!` throws if the fragment is not attached to an activity. The request itself goes
        // through the fragment, so the result returns to the fragment's callback rather than the
        // activity's.
        if (ActivityCompat.shouldShowRequestPermissionRationale(baseFragment.activity!!, permission)) {
            AlertDialog.Builder(baseFragment.context)
                .setTitle(R.string.permission_request_title)
                .setMessage(requestRationale)
                .setPositiveButton(R.string.permission_button_allow) { _, _ ->
                    baseFragment.requestPermissions(arrayOf(permission), permissionId)
                }
                .setNegativeButton(R.string.permission_button_deny, null)
                .show()
        } else {
            // No rationale is needed here, so the system prompt appears directly with the single
            // permission and the caller's request code.
            baseFragment.requestPermissions(arrayOf(permission), permissionId)
        }
    }


    fun requestPermissions(activity: FragmentActivity, requestRationale: String, permissionId: Int, permission: String) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.permission_request_title)
                .setMessage(requestRationale)
                .setPositiveButton(R.string.permission_button_allow) { _, _ ->
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionId)
                }
                .setNegativeButton(R.string.permission_button_deny, null)
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionId)
        }
    }

    /**
     * Unlike the other request methods, this dialog has no deny button, so the user can only
     * proceed or dismiss it by back or an outside tap.
     */
    fun requestRationalePermission(activity: Activity, rationaleMsg: String, permissionId: Int, permission: String) {
        if (shouldShowRationale(activity, permission)) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.permission_request_title)
                .setMessage(rationaleMsg)
                .setPositiveButton(R.string.permission_button_allow) { dialog, _ ->
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionId)
                    dialog.dismiss()
                }
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionId)
        }
    }

    /**
     * The permission is looked up by name in the callback arrays, whose indices line up. For
     * example, `["CAMERA","LOCATION"]` with `[GRANTED, DENIED]` gives true for CAMERA. A
     * permission not in the array gives false.
     */
    fun isPermissionGranted(grantPermissions: Array<String>, grantResults: IntArray, permission: String): Boolean {
        for (i in grantPermissions.indices) {
            if (permission == grantPermissions[i]) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
        }
        return false
    }

    fun requestPermissions(activity: Activity, requestRationale: String, permissionId: Int, vararg permission: String) {
        // Only the first permission in the vararg decides whether the explanatory dialog appears,
        // but all of them are requested together.
        if (shouldShowRationale(activity, *permission)) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.permission_request_title)
                .setMessage(requestRationale)
                .setPositiveButton(R.string.permission_button_allow) { _, _ ->
                    ActivityCompat.requestPermissions(activity, permission, permissionId)
                }
                .setNegativeButton(R.string.permission_button_deny, null)
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, permission, permissionId)
        }
    }

    fun requestSettingPermission(activity: Activity, settingMsg: String, permission: String) {
        // The dialog appears only when the system would not show a rationale. If the user
        // declines, the activity is finished.
        if (!shouldShowRationale(activity, permission)) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.permission_request_title)
                .setMessage(settingMsg)
                .setPositiveButton(R.string.permission_button_settings) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before leaving for settings, so it is not left
                    // attached to the activity.
                    openSettingScreen(activity)
                }
                .setNegativeButton(R.string.permission_button_exit) { dialog, _ ->
                    dialog.dismiss()
                    activity.finish()
                }
                .show()
        }
    }

    private fun openSettingScreen(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // `NEW_TASK` opens the settings screen in its own task, separate from this app's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The `package:` scheme URI makes the intent open this app's own details page.
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    fun shouldShowRationale(activity: Activity, vararg permissions: String): Boolean {
        // With no permissions given, this returns true, which makes callers show the dialog;
        // otherwise only `permissions[0]` is checked.
        return if (!permissions.isNullOrEmpty()) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])
        } else true
    }
}
