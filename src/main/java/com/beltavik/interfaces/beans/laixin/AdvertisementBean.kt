/*
 * link starts empty rather than null; title and image may stay null.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * A banner entry; link opens in the web view, image is the picture the banner shows.
 */
class AdvertisementBean {
    var link: String = ""
    var title: String? = null
    var image: String? = null
}
