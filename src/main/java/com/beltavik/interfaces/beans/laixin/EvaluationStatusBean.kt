/*
 * Evaluation state for a target user; only nickname and avatar are mutable.
 */
package com.beltavik.interfaces.beans.laixin

data class EvaluationStatusBean(
    val targetUid: String,
    val rcRoom: String,
    var nickname: String,
    var avatar: String,
    val countDown: Int,
    val isShowDialog: Boolean
)
