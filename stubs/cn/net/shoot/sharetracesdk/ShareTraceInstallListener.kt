// Stand-in for the ShareTrace SDK's install-trace listener.
package cn.net.shoot.sharetracesdk

interface ShareTraceInstallListener {
    fun onInstall(appData: AppData?)

    fun onError(code: Int, message: String?)
}
