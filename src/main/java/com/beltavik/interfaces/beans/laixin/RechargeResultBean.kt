package com.beltavik.interfaces.beans.laixin

/**
 * Outcome of a payment. payStatus: 1 paid, 2 failed, 3 cancelled; errCode is the payment SDK's
 * code as text.
 */
data class RechargeResultBean(
    val orderId: String,
    val serverType: Int,
    val payStatus: Int,
    val errCode: String
)
