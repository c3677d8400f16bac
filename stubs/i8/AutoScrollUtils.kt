// Stand-in for the app library's AutoScrollUtils: shows the lines one after another in an
// AutoVerticalScrollTextView, one every `duration` ms, starting over after the last.
package i8

import android.os.Handler
import android.os.Looper
import com.beltavik.base.widget.AutoVerticalScrollTextView

class AutoScrollUtils(private val view: AutoVerticalScrollTextView, private val lines: ArrayList<CharSequence>) {
    private val handler = Handler(Looper.getMainLooper())
    private var duration = 3000L
    private var index = 0
    private val next = object : Runnable {
        override fun run() {
            if (lines.isEmpty()) return
            view.scrollIn(lines[index++ % lines.size])
            handler.postDelayed(this, duration)
        }
    }

    fun setDuration(ms: Long): AutoScrollUtils = apply { duration = ms }

    fun setColor(color: Int): AutoScrollUtils = apply { view.setTextColor(color) }

    fun setTextSize(sp: Float): AutoScrollUtils = apply { view.setTextSize(sp) }

    /** Shows the next line now and goes on; a second start() does not run a second loop. */
    fun start() {
        handler.removeCallbacks(next)
        handler.post(next)
    }

    fun stop() = handler.removeCallbacks(next)
}
