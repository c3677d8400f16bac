// Stand-in for the app library's RedDotManager: a red-dot state (0 off, 1 on) kept per key.
package l7

object RedDotManager {
    private val dots = HashMap<String, RedDot>()

    fun get(key: String): RedDot = dots.getOrPut(key) { RedDot() }

    class RedDot internal constructor() {
        private var value = 0

        fun setState(state: Int) {
            value = state
        }
    }
}
