/*
 * A Robolectric test that checks DiamondGoodsMoreItem's isMoreItem against a copy made with real
 * goods values.
 */
package com.beltavik.interfaces.beans.laixin

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiamondGoodsMoreItemTest {

    @Test
    fun moreItemIsToldFromRealGoods() {
        val more = createMoreItem()
        assertTrue(more.isMoreItem())
        // The copy changes only id, amount and cost, so the test expects those values alone to
        // turn the item into ordinary goods.
        val goods = more.copy(id = "7", amount = 60, cost = 6f)
        assertFalse(goods.isMoreItem())
    }
}
