// Stand-in for the app library's permission helper (obfuscated build): e() asks for permissions.
package i8

import android.app.Activity
import androidx.core.app.ActivityCompat

object v_2 {
    /** Requests [permissions]; the answer arrives in the activity's onRequestPermissionsResult. */
    fun e(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
