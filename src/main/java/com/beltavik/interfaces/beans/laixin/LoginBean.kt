/*
 * token, token2 and id start empty and user null until parsing fills them.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * What a login answers: the user's tokens, id and profile.
 */
class LoginBean {
    var token: String = ""
    var token2: String = ""
    var id: String = ""
    var user: User? = null
}
