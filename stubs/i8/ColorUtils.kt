// Stand-in for the app library's ColorUtils: the readable twin of i8.r_2.d.
package i8

object ColorUtils {
    fun getColor(colorRes: Int): Int = r_2.d(colorRes)
}
