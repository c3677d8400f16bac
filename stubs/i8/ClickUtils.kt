// Stand-in for the app library's click guard, ClickUtils. isFastClick() and isFastClick(ms) share
// one "last accepted tap" time: true means the tap came too soon and is to be ignored.
// isIntervalPassed(key, ms) is a per-key "is it time again" check. A clock that went back (a
// restart) counts as time passed.
package i8

import android.os.SystemClock

object ClickUtils {
    private var lastTap: Long? = null
    private val lastByKey = HashMap<String, Long>()

    /** Double-tap guard: true when the last accepted tap was less than 500 ms ago. */
    fun isFastClick(): Boolean = isFastClick(500)

    /** True when the last accepted tap was less than [intervalMs] ago; otherwise records this tap. */
    fun isFastClick(intervalMs: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastTap
        if (last != null && now - last in 0 until intervalMs) return true
        lastTap = now
        return false
    }

    /**
     * True when [key] was never accepted or at least [intervalMs] have passed since it last was;
     * then now is recorded as its time. A false answer records nothing.
     */
    fun isIntervalPassed(key: String, intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastByKey[key]
        if (last != null && now - last in 0 until intervalMs) return false
        lastByKey[key] = now
        return true
    }
}
