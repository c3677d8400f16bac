/*
 * shareAmount is an Int count while the other three amounts are Floats; all start at zero.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * The user's invitations: how many friends were invited, and the amounts they brought.
 */
class InviteDetailBean {
    var shareAmount: Int = 0
    var collectAmount: Float = 0f
    var likeAmount: Float = 0f
    var beLookedAmount: Float = 0f
}
