// Stand-in for the IM kit's DataProcessor: filters the data a list screen shows.
package io.rong.imkit.config

interface DataProcessor<T> {
    /** The items of [data] to show, in order. */
    fun filter(data: List<T>): List<T>
}
