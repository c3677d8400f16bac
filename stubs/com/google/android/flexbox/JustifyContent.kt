// Stand-in for flexbox's JustifyContent constants.
package com.google.android.flexbox

object JustifyContent {
    const val FLEX_START = 0
}
