// Stand-in for the ShareTrace SDK: install attribution can't be had here. getInstallTrace answers
// onInstall with the parameters in the system property "sharetrace.params" when it is set (e.g.
// "invitationCode=ab&channel=x"), else onError(-1, "no install trace").
package cn.net.shoot.sharetracesdk

object ShareTrace {
    fun getInstallTrace(listener: ShareTraceInstallListener) {
        // The parameters come from this system property, not from the ShareTrace service that the
        // SDK asks for an install's trace.
        val params = System.getProperty("sharetrace.params")
        if (params != null) listener.onInstall(AppData(params)) else listener.onError(-1, "no install trace")
    }
}
