/*
 * Holds only invitationUrl, null when the answer lacks it.
 */
package com.beltavik.interfaces.beans.laixin

class SettingsResponse {
    var invitationUrl: String? = null
}
