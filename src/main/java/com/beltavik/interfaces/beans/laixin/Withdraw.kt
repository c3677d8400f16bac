/*
 * Holds two crystal amounts, the balance and a frozen count, both 0 until filled.
 */
package com.beltavik.interfaces.beans.laixin

class Withdraw {
    var crystalCount: Float = 0f
    var freezeCrystalCount: Float = 0f
}
