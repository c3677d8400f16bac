// Stand-in for flexbox's FlexDirection constants.
package com.google.android.flexbox

object FlexDirection {
    const val ROW = 0
}
