/*
 * Adapts a bare URL string to IThumbViewInfo by returning it from getUrl.
 */
package com.beltavik.base.widget

import com.previewlibrary.enitity.IThumbViewInfo

/** A picture for the preview viewer (com.previewlibrary.GPreviewBuilder). */
class MomentViewInfo(private val url: String) : IThumbViewInfo {
    override fun getUrl(): String = url
}
