/*
 * Holds the logged-in user's profile, counters, checks and wallet as mutable fields that start
 * empty, zero, false or null.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * The logged-in client. Field names are the JSON keys.
 */
class User {
    var id: String = ""
    var nickname: String? = null
    /**
     * 1 male, 2 female, 0 not set.
     */
    var sex: Int = 0
    var avatar: String? = null
    var appcode: String = ""
    var description: String? = null
    var like_amount: Int = 0
    var beLiked_amount: Int = 0
    var beLooked_amount: Int = 0
    /**
     * Null until set, so balances can only be read behind a null check.
     */
    var wallet: Wallet? = null
    /**
     * Passed the real-person check.
     */
    var real_people: Boolean = false
    /**
     * A woman on the backend's white list.
     */
    var white: Boolean = false

    class Wallet {
        /**
         * Crystal amounts are Float, while the diamond count is a whole Int.
         */
        var todayCrystalCount: Float = 0f
        var diamondCount: Int = 0
        var crystalCount: Float = 0f
    }
}
