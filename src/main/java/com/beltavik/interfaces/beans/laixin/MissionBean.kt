/*
 * title may stay null; isCompleted starts false.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * A task shown in the mission popup.
 */
class MissionBean {
    var title: String? = null
    var isCompleted: Boolean = false
}
