package com.beltavik.interfaces.beans.laixin

/**
 * One row of the profile's basic information, e.g. ("身高", "170cm").
 */
data class SimpleBean(
    val label: String,
    val value: String
)
