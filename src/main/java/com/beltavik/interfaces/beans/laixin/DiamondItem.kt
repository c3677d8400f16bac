/*
 * Has one constant, More; its name is all it carries.
 */
package com.beltavik.interfaces.beans.laixin

/**
 * Ids of the items that the diamond goods list adds beside the goods themselves.
 */
enum class DiamondItem {
    More
}
