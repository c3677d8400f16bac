/*
 * A mutable holder: id starts at 0 and channelId empty until assigned, while title, content and
 * targetId may stay null.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * A system notification to post: id is the notification's id, channelId its channel, targetId the
 * user it is about.
 */
class NotificationBean {
    var id: Int = 0
    var channelId: String = ""
    var title: String? = null
    var content: String? = null
    var targetId: String? = null
}
