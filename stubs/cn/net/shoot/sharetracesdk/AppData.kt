// Stand-in for the ShareTrace SDK's AppData: the parameters an install was traced with.
package cn.net.shoot.sharetracesdk

class AppData(val paramsData: String?)
