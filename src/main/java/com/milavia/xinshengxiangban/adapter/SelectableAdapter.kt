/*
 * Lets callers set a grid's selection without its concrete adapter type; GiftGridAdapter
 * implements it.
 */
package com.milavia.xinshengxiangban.adapter

/**
 * A gift grid whose selection can be set; setSelectIndex(-1) clears it.
 */
interface SelectableAdapter {
    fun setSelectIndex(index: Int)
}
