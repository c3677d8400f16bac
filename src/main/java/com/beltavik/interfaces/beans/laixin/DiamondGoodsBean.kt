/*
 * Models a diamond package offer with price, discount and card-id data, plus a placeholder entry
 * whose id is the DiamondItem.More name.
 */
package com.beltavik.interfaces.beans.laixin

import java.util.ArrayList

data class DiamondGoodsBean(
    val id: String,
    /**
     * 砖石数 如10，20
     */
    val amount: Int,
    /**
     * 货币数量   如9.99、19.99
     */
    val cost: Float,
    val img_url: String,
    val isNew: Boolean,
    val amount_of_rate: Float,
    val rate: Int,
    val default: Int,
    val amount_discount_rate: Float,
    val is_first_charge: Boolean,
    val cost_discount_rate: Float,
    val is_bonus_rewards: Boolean = false,
    val videoCardIds: ArrayList<String>,
    val msgCardIds: ArrayList<String>
)

/**
 * 生成更多
 */
fun createMoreItem(): DiamondGoodsBean {
    /**
     * Fields after id are filled by position with zero, false, an empty string or empty lists.
     */
    return DiamondGoodsBean(
        id = DiamondItem.More.name,
        0,
        0f,
        "",
        false,
        0f,
        0,
        0,
        0f,
        false,
        0f,
        false, arrayListOf(), arrayListOf()
    )
}


/**
 * Recognition rests on id alone; other fields are ignored.
 */
fun DiamondGoodsBean.isMoreItem(): Boolean = id == DiamondItem.More.name
