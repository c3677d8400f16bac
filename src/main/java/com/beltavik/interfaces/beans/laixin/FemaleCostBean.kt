/*
 * Remaining diamonds, per-action minimum costs and intimacy; all default to zero except
 * needCheckFace, which must be given.
 */
package com.beltavik.interfaces.beans.laixin

data class FemaleCostBean(
        val remainDiamonds: Int = 0,
        val minChatCost: Int = 0,
        val minGiftCost: Int = 0,
        val minVoiceCost: Int = 0,
        val minVideoCost: Int = 0,
        val needCheckFace: Boolean,
        val intimacy: Int = 0
)
