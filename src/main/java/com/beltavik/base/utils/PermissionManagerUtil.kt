/*
 * Builds a package URI from the activity's own package name for the app-details settings action;
 * nothing comes back when the user returns, so permissions have to be checked again afterwards.
 */
package com.beltavik.base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionManagerUtil {

    /**
     * Opens the system settings page of this app, where a refused permission can be granted.
     */
    fun GoToEditSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
