// Stand-in for the app library's ClickUtils: the readable twin of i8.f_2.t.
package i8

object ClickUtils {
    fun isFastClick(intervalMs: Int): Boolean = f_2.t(intervalMs)
}
