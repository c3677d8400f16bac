// Stand-in for the IM kit's AudioPlayManager. Plays with android.media.MediaPlayer; the listener
// hears onStart when playback starts, onComplete when it ends, onStop when stopPlay() stops it, a
// new startPlay() replaces it, or it fails.
package io.rong.imkit.manager

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

class AudioPlayManager private constructor() {
    private var player: MediaPlayer? = null
    private var uri: Uri? = null
    private var listener: IAudioPlayListener? = null

    fun startPlay(context: Context, uri: Uri, listener: IAudioPlayListener) {
        stopPlay()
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
            stopPlay()
            true
        }
        try {
            mp.setDataSource(context, uri)
            mp.prepareAsync()
        } catch (e: Exception) {
            stopPlay()
        }
    }

    fun stopPlay() {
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
        private val instance = AudioPlayManager()

        fun getInstance(): AudioPlayManager = instance
    }
}
