// Stand-in for the payment channel that the app hands an order to (WeChat Pay through
// IWxService.payReq, or Alipay): billing is not rebuilt here. Every payment answers unpaid; only a
// test's own call (answerPaid = true) makes it answer paid.
package billing

object PayChannel {
    /** Set by a test only: payments answer paid while it is true. */
    var answerPaid = false

    /** Pays [amount] for the goods [goodsId]; [answer] hears whether it was paid. */
    fun pay(goodsId: String, amount: Float, answer: (Boolean) -> Unit) {
        println("pay channel stand-in: $goodsId, $amount, paid: $answerPaid")
        answer(answerPaid)
    }
}
