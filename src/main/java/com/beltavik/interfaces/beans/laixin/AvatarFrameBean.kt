/*
 * avatarFrame in WebApi decodes a list of these.
 */
package com.beltavik.interfaces.beans.laixin

class AvatarFrameBean {
    /**
     * The frame image's url.
     */
    var frame: String? = null
}
