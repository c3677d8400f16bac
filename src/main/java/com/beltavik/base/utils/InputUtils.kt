/*
 * matches needs the whole text to fit, so spaces or a country prefix make it false.
 */
package com.beltavik.base.utils

object InputUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    fun isPhoneNum(text: String): Boolean = Regex("1[3-9]\\d{9}").matches(text)
}
