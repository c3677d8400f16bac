// Stand-in for the app library's permission helper, PermissionUtils.
package i8

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionUtils {
    /** Requests [permissions]; the answer arrives in the activity's onRequestPermissionsResult. */
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
