// Stand-in for the IM kit's IAudioPlayListener (obfuscated build).
package y

import android.net.Uri

interface d_2 {
    fun onStart(uri: Uri?)

    fun onStop(uri: Uri?)

    fun onComplete(uri: Uri?)
}
