// Stand-in for the picture-preview library's IThumbViewInfo: one picture to preview.
package com.previewlibrary.enitity

/**
 * Only getUrl is asked for, whereas the library's IThumbViewInfo is Parcelable and also gives the
 * thumbnail bounds that its opening animation uses.
 */
interface IThumbViewInfo {
    fun getUrl(): String
}
