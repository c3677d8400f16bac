// Stand-in for the IM kit's AudioPlayManager (obfuscated build): j() = getInstance(),
// r(context, uri, listener) = startPlay, s() = stopPlay. Plays with android.media.MediaPlayer;
// the listener hears onStart when playback starts, onComplete when it ends, onStop when s() stops
// it, a new r() replaces it, or it fails.
package y

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

class a_2 private constructor() {
    private var player: MediaPlayer? = null
    private var uri: Uri? = null
    private var listener: d_2? = null

    fun r(context: Context, uri: Uri, listener: d_2) {
        s()
        val mp = MediaPlayer()
        player = mp
        this.uri = uri
        this.listener = listener
        mp.setOnPreparedListener {
            it.start()
            listener.onStart(uri)
        }
        mp.setOnCompletionListener {
            release()
            listener.onComplete(uri)
        }
        mp.setOnErrorListener { _, _, _ ->
            s()
            true
        }
        try {
            mp.setDataSource(context, uri)
            mp.prepareAsync()
        } catch (e: Exception) {
            s()
        }
    }

    fun s() {
        if (player == null) return
        val stopped = uri
        val l = listener
        release()
        l?.onStop(stopped)
    }

    private fun release() {
        player?.release()
        player = null
        uri = null
        listener = null
    }

    companion object {
        private val instance = a_2()

        fun j(): a_2 = instance
    }
}
