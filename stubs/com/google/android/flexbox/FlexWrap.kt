// Stand-in for flexbox's FlexWrap constants.
package com.google.android.flexbox

object FlexWrap {
    const val WRAP = 1
}
