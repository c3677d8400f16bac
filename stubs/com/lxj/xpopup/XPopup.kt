// Stand-in for XPopup's XPopup.Builder: dismissOnBackPressed, dismissOnTouchOutside and hasShadowBg
// go to the popup that asCustom / asImageViewer / asAttachList / asConfirm return; show() it. x and
// y are two more options of the library's obfuscated build, kept unused.
package com.lxj.xpopup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopup.util.XPopupUtils

object XPopup {
    class Builder(private val context: Context) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true
        private var hasShadowBg = true
        private var x = false
        private var y = false
        private var atView: View? = null

        fun dismissOnBackPressed(value: Boolean): Builder = apply { dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean): Builder = apply { dismissOnTouchOutside = value }

        fun hasShadowBg(value: Boolean): Builder = apply { hasShadowBg = value }

        fun x(value: Boolean): Builder = apply { x = value }

        fun y(value: Boolean): Builder = apply { y = value }

        fun atView(view: View): Builder = apply { atView = view }

        /** Gives [popup] this builder's options and returns it. */
        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.dismissOnBackPressed = dismissOnBackPressed
            popup.dismissOnTouchOutside = dismissOnTouchOutside
            popup.hasShadowBg = hasShadowBg
            return popup
        }

        /** A full-screen viewer of the picture at [url]; [srcView]'s picture shows until it loads. */
        fun asImageViewer(srcView: ImageView, url: String?, loader: SmartGlideImageLoader): BasePopupView =
            asCustom(ImageViewerPopup(context, srcView, url, loader))

        /**
         * A list of [data] below the anchor view (above it when there is no room; centred without one),
         * with the icons [iconIds] at their left when given. A tap calls [listener] with the item's
         * position and text, then dismisses. Only the built-in layout is drawn: [bindLayoutId] and
         * [bindItemLayoutId] are taken as 0.
         */
        fun asAttachList(
            data: Array<String>, iconIds: IntArray?, listener: OnSelectListener, bindLayoutId: Int, bindItemLayoutId: Int
        ): BasePopupView = asCustom(AttachListPopup(context, atView, data, iconIds, listener))

        /** A card with a title, a text, and cancel / confirm buttons; a tap on either dismisses it. */
        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): BasePopupView = asCustom(ConfirmPopup(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel))
    }
}

private fun card(context: Context) = GradientDrawable().apply {
    setColor(Color.WHITE)
    cornerRadius = XPopupUtils.dp2px(context, 10f).toFloat()
}

private class ImageViewerPopup(context: Context, private val srcView: ImageView, private val url: String?, private val loader: SmartGlideImageLoader) :
    BasePopupView(context) {
    override fun contentLayoutParams() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun onCreate() {
        // A plain ImageView with no pinch-zoom and no opening or closing animation from srcView,
        // unlike XPopup's image viewer, which lets the picture be zoomed by gesture and grows it
        // out of the source view.
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setBackgroundColor(Color.BLACK)
        image.setOnClickListener { dismiss() }
        loader.load(url, image)
        srcView.drawable?.let { image.setImageDrawable(it.constantState?.newDrawable() ?: it) }
        content.addView(image, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}

private class AttachListPopup(
    context: Context, private val atView: View?, private val data: Array<String>, private val iconIds: IntArray?,
    private val listener: OnSelectListener
) : BasePopupView(context) {
    override fun contentLayoutParams() = LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, if (atView == null) Gravity.CENTER else Gravity.TOP or Gravity.START
    )

    override fun onCreate() {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.background = card(context)
        val padH = XPopupUtils.dp2px(context, 16f)
        val padV = XPopupUtils.dp2px(context, 10f)
        data.forEachIndexed { position, text ->
            val item = TextView(context)
            item.text = text
            item.textSize = 15f
            item.setTextColor(0xFF333333.toInt())
            item.setPadding(padH, padV, padH, padV)
            item.gravity = Gravity.CENTER_VERTICAL
            iconIds?.getOrNull(position)?.let { item.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
            item.setOnClickListener {
                listener.onSelect(position, text)
                dismiss()
            }
            list.addView(item)
        }
        content.addView(list)
        if (atView != null) post { placeBelow(atView) }
    }

    /** Below [anchor], left-aligned with it, kept inside the overlay; above it when there is no room below. */
    private fun placeBelow(anchor: View) {
        val a = IntArray(2).also { anchor.getLocationInWindow(it) }
        val p = IntArray(2).also { getLocationInWindow(it) }
        val left = a[0] - p[0]
        val top = a[1] - p[1]
        content.translationX = left.coerceIn(0, maxOf(0, width - content.width)).toFloat()
        content.translationY = (if (top + anchor.height + content.height <= height) top + anchor.height
        else maxOf(0, top - content.height)).toFloat()
    }
}

private class ConfirmPopup(
    context: Context, private val title: CharSequence?, private val message: CharSequence?, private val cancelText: CharSequence?,
    private val confirmText: CharSequence?, private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?, private val isHideCancel: Boolean
) : BasePopupView(context) {
    override fun onCreate() {
        val pad = XPopupUtils.dp2px(context, 20f)
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.background = card(context)
        box.setPadding(pad, pad, pad, 0)
        if (!title.isNullOrEmpty()) {
            box.addView(label(title, 17f, 0xFF222222.toInt()).apply { typeface = Typeface.DEFAULT_BOLD })
        }
        box.addView(label(message, 15f, 0xFF666666.toInt()).apply { setPadding(0, pad / 2, 0, pad / 2) })
        val buttons = LinearLayout(context)
        val height = XPopupUtils.dp2px(context, 48f)
        if (!isHideCancel) {
            buttons.addView(label(cancelText, 16f, 0xFF999999.toInt()).apply {
                // Each button dismisses before calling its listener; XPopup's confirm popup calls
                // the listener first, and after confirm it closes only when autoDismiss is on.
                setOnClickListener {
                    dismiss()
                    cancelListener?.onCancel()
                }
            }, LinearLayout.LayoutParams(0, height, 1f))
        }
        buttons.addView(label(confirmText, 16f, 0xFFF54A6C.toInt()).apply {
            setOnClickListener {
                dismiss()
                confirmListener?.onConfirm()
            }
        }, LinearLayout.LayoutParams(0, height, 1f))
        box.addView(buttons)
        content.addView(box, FrameLayout.LayoutParams(XPopupUtils.dp2px(context, 280f), LayoutParams.WRAP_CONTENT))
    }

    private fun label(value: CharSequence?, sp: Float, color: Int) = TextView(context).apply {
        text = value
        textSize = sp
        setTextColor(color)
        gravity = Gravity.CENTER
    }
}
