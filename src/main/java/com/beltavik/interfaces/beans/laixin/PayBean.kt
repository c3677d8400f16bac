/*
 * order and wxAppPayResult start as empty objects rather than null; the nested fields are nullable
 * strings, and package needs backticks as a Kotlin keyword.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * A created order with what the WeChat app needs to pay it.
 */
class PayBean {
    var order: Order = Order()
    var wxAppPayResult: WxAppPayResult = WxAppPayResult()

    class WxAppPayResult {
        var appid: String? = null
        var partnerid: String? = null
        var prepay_id: String? = null
        var `package`: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
    }
}
