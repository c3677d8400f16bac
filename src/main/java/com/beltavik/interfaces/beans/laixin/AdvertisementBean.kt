package com.beltavik.interfaces.beans.laixin

/**
 * A banner entry; link opens in the web view.
 */
class AdvertisementBean {
    var link: String = ""
    var title: String? = null
}
