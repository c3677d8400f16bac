package com.milavia.xinshengxiangban.adapter

/**
 * A gift grid whose selection can be set; a(-1) clears it.
 */
interface s_2 {
    fun a(index: Int)
}
