// Stand-in for LiveEventBus: get(key) gives the channel of that key; post(value) sends a value on it.
// Observers hear every value posted after they start observing, on the main thread
// (at once when posted there, else posted to it). observe(owner, ...) stops at the owner's
// ON_DESTROY; observeForever until removeObserver.
package com.jeremyliao.liveeventbus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object LiveEventBus {
    private val channels = HashMap<String, Channel>()

    fun get(key: String): Channel = synchronized(channels) { channels.getOrPut(key) { Channel() } }

    class Channel internal constructor() {
        private val main = Handler(Looper.getMainLooper())
        private val observers = ArrayList<Observer<Any?>>()

        fun post(value: Any?) {
            if (Looper.myLooper() == Looper.getMainLooper()) deliver(value) else main.post { deliver(value) }
        }

        fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            observers.add(observer)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
            })
        }

        fun observeForever(observer: Observer<Any?>) {
            observers.add(observer)
        }

        fun removeObserver(observer: Observer<Any?>) {
            observers.remove(observer)
        }

        private fun deliver(value: Any?) = observers.toList().forEach { it.onChanged(value) }
    }
}
