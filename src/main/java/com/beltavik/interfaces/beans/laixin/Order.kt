/*
 * Mutable holder; id starts empty and server_type at 0.
 */
package com.beltavik.interfaces.beans.laixin

class Order {
    var id: String = ""
    var server_type: Int = 0
}
