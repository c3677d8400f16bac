// Stand-in for the IM kit's IAudioPlayListener.
package io.rong.imkit.manager

import android.net.Uri

interface IAudioPlayListener {
    fun onStart(uri: Uri?)

    fun onStop(uri: Uri?)

    fun onComplete(uri: Uri?)
}
