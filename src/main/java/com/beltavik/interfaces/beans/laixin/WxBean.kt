/*
 * Holds a single app id, empty until the backend's value is filled in.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * The WeChat settings the backend hands out.
 */
class WxBean {
    var appId: String = ""
}
