/*
 * Tells whether a permission is currently not granted and the platform advises against showing a
 * rationale for it, combining the app's own permission check with ActivityCompat.
 */
package com.dortalia.android.utils

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermUtils {

    /**
     * True when the permission is denied and no rationale may be shown, i.e. "don't ask again".
     */
    fun neverAskAgainSelected(activity: Activity, permission: String): Boolean {
        return !PermissionUtils.checkPermission(activity, permission) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
