/*
 * Builds the UI configuration for the one-key login screen. A title bar, a bottom layout with
 * WeChat and switch-phone buttons, and a full-screen privacy dialog are inflated, wired up and
 * handed to ShanYanUIConfig.Builder. Both buttons check the SDK's privacy checkbox first. If it is
 * unticked, they record the action asked for and show the dialog instead. Confirming the dialog
 * ticks the checkbox, hides the dialog and replays the recorded action, while declining unticks it
 * and hides the dialog. The dialog view and the pending action live in this object, so every
 * caller shares them and each getConfig call replaces the dialog.
 */
package com.milavia.xinshengxiangban.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import i8.SizeUtils
import io.rong.callkit.R

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/**
 * Suppressed because privacyLayout, a View holding a Context, is kept in this object's static
 * state.
 */
@SuppressLint("StaticFieldLeak")
object ConfigUtils {
    const val CLICK_TYPE_FAST_LOGIN = 1
    const val CLICK_TYPE_WECHAT_LOGIN = 2
    const val CLICK_TYPE_SWITCH_PHONE = 3
    /**
     * Replaced on each getConfig call, and setPrivacyLayoutVisible does nothing until one has run.
     */
    private var privacyLayout: RelativeLayout? = null
    /**
     * The action to resume once the dialog is confirmed. It stays CLICK_TYPE_FAST_LOGIN unless
     * something sets it, so confirming without a recorded action triggers the SDK's login click.
     */
    private var clickType: Int = CLICK_TYPE_FAST_LOGIN

    /**
     * Every listener call is a safe call, so a null listener drops the app-side reactions but the
     * checkbox is still set and the dialog still hidden. userUrl and policyUrl go into the dialog
     * text as link targets and into the builder's agreement entries.
     */
    fun getConfig(context: Context, shanYanListener: IShanYanListener?, userUrl:String,policyUrl:String): ShanYanUIConfig {
        val backImage = context.resources.getDrawable(R.drawable.ic_login_back)
        val loginBtnDrawable = context.resources.getDrawable(R.drawable.bg_red_info_round_big)
        val cbSelect = context.resources.getDrawable(R.drawable.ic_cb_select)
        val cbUnselect = context.resources.getDrawable(R.drawable.ic_cb_uncheck_new)
        val tvTitle = TextView(context)
        tvTitle.text = "欢迎回到心声相伴"
        tvTitle.setTextColor(Color.parseColor("#000000"))
        tvTitle.textSize = 28f
        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val tvTitleLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tvTitleLayoutParams.setMargins(SizeUtils.dp2px(context, 30f), SizeUtils.dp2px(context, 290f), 0, 0)
        tvTitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        tvTitle.layoutParams = tvTitleLayoutParams
        // Inflated with no parent, so only the params set here size and place it: content width,
        // 280dp high, 50dp above the bottom and centred horizontally.
        val bottomLayout = LayoutInflater.from(context).inflate(R.layout.bottom_layout_login_base, null) as RelativeLayout
        val bottomLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(context, 280f)
        )
        bottomLayoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(context, 50f))
        bottomLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        bottomLayout.layoutParams = bottomLayoutParams

        val tvWechatLogin = bottomLayout.findViewById<TextView>(R.id.tv_wechat_login)
        tvWechatLogin.setOnClickListener {
            // While the checkbox is unticked, the WeChat action waits until the dialog is
            // confirmed.
            if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                setPrivacyLayoutVisible(CLICK_TYPE_WECHAT_LOGIN)
            } else {
                shanYanListener?.shanyanWechatLogin()
            }
        }

        val tvSwitchPhone = bottomLayout.findViewById<TextView>(R.id.tv_switch_phone)
        tvSwitchPhone.setOnClickListener {
            if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                setPrivacyLayoutVisible(CLICK_TYPE_SWITCH_PHONE)
            } else {
                shanYanListener?.shanyanSwitchPhoneLogin()
            }
        }

        // Match-parent params make the dialog cover the whole login screen once it is shown.
        privacyLayout = LayoutInflater.from(context).inflate(R.layout.custom_view_privacy_agreement, null) as RelativeLayout

        val privacyLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        privacyLayout!!.layoutParams = privacyLayoutParams

        val tvTip = privacyLayout!!.findViewById<TextView>(R.id.tv_tip)

        val tvConfirm = privacyLayout!!.findViewById<TextView>(R.id.tv_confirm)

        val tvDisagree = privacyLayout!!.findViewById<TextView>(R.id.tv_disagree)

        val userAgreementText = privacyLayout!!.findViewById<TextView>(R.id.tv_user_agreement)

        val privacyText = privacyLayout!!.findViewById<TextView>(R.id.tv_privacy)

        // Written as HTML so that Html.fromHtml below turns the br tags into line breaks and the
        // two anchors into URLSpans carrying policyUrl and userUrl.
        val tipString = "1、为保障平台安全和运营安全，我们会申请系统权限收集手机号码、IMEI、IMSI、应用列表等设备信息用于平台安全风控。<br><br>" +
                "2、通讯录、GPS、摄像头、麦克风、相册等敏感权限均不会默认开启，只有经过明示授权才会为实现功能或服务时使用，你均可以拒绝且不会影响你继续使用本软件。<br><br>" +
                "我们非常重视您的个人信息保护，关于个人 信息保护收集和使用的详细信息，您可以点击<a href=${policyUrl}>《隐私政策》</a> " +
                "和 <a href=${userUrl}>《用户协议》</a> 进行了解。"
        val fromHtml: Spanned = Html.fromHtml(tipString)
        val stringBuilder = SpannableStringBuilder(fromHtml)
        // Swaps each URLSpan for a ClickableSpan over the same range with the same flags. A tap
        // then calls lookDialogUserAgreement with that span's URL instead of opening a browser,
        // and the link is drawn in the accent colour without an underline. For example, the
        // privacy-policy anchor becomes one span over its title whose click passes policyUrl.
        val spans: Array<URLSpan> = stringBuilder.getSpans(0, fromHtml.length, URLSpan::class.java)
        for (span in spans) {
            val start = stringBuilder.getSpanStart(span)
            val end = stringBuilder.getSpanEnd(span)
            val flags = stringBuilder.getSpanFlags(span)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Handle url click here
                    shanYanListener?.lookDialogUserAgreement(span.getURL())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // Remove underline
                    ds.color= Color.parseColor("#E94B69")
                }
            }
            stringBuilder.removeSpan(span)
            stringBuilder.setSpan(clickableSpan, start, end, flags)
        }
        tvTip.text = stringBuilder
        // Without this movement method the ClickableSpans never receive taps.
        tvTip.movementMethod = LinkMovementMethod.getInstance()
        // The agreement is reported and the checkbox ticked before the pending action runs, so a
        // replayed action finds the checkbox already checked and does not reopen the dialog.
        tvConfirm.setOnClickListener{
            shanYanListener?.shanyanDoAgree(true)
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)
            privacyLayout!!.visibility = View.GONE
            // Continue the action that was interrupted by the privacy dialog
            when (clickType) {
                CLICK_TYPE_FAST_LOGIN -> OneKeyLoginManager.getInstance().performLoginClick()
                CLICK_TYPE_WECHAT_LOGIN -> shanYanListener?.shanyanWechatLogin()
                CLICK_TYPE_SWITCH_PHONE -> shanYanListener?.shanyanSwitchPhoneLogin()
            }
        }
        // Declining replays nothing. clickType keeps its old value until the next button press
        // overwrites it.
        tvDisagree.setOnClickListener {
            shanYanListener?.shanyanDoAgree(false)
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            privacyLayout!!.visibility = View.GONE
        }
        userAgreementText.setOnClickListener{
            shanYanListener?.shanyanLookUserAgreement()
        }
        privacyText.setOnClickListener{
            shanYanListener?.shanyanLookPrivacyAgreement()
        }
        val titleLayout = LayoutInflater.from(context).inflate(R.layout.include_bar_layout_login_base, null) as RelativeLayout

        val rlLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        titleLayout.layoutParams = rlLayoutParams
        // A 1dp full-width divider set 30dp in from each side and 170dp from the top.
        val viewLine = View(context)
        viewLine.setBackgroundColor(-0x171718)

        val lineParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(context, 1f)
        )
        lineParams.setMargins(
            SizeUtils.dp2px(context, 30f),
            SizeUtils.dp2px(context, 170f),
            SizeUtils.dp2px(context, 30f),
            0
        )
        viewLine.layoutParams = lineParams


        // The privacy dialog, title bar and bottom layout passed here are the same instances whose
        // listeners were wired above.
        return ShanYanUIConfig.Builder()
            .R1(
                "2130771982",
                "2130771983"
            )
            .O1(privacyLayout)
            .V1(backImage)
            .u2(false)
            .t2(Color.parseColor("#FFFFFF"))
            .W1(true)
            .e2(true)
            .P1(
                titleLayout,
                false,
                false,
                null
            )
            .g2(450)
            .i2(Color.parseColor("#000000"))
            .f2(22)
            .h2(true)
            .c2(340)
            .d2(ScreenUtils.getScreenWidth(context, true) - 72)
            .a2(48)
            .b2(loginBtnDrawable)
            .Z1(cbSelect)
            .v2(cbUnselect)
            .q2(420)
            .s2(15)
            .r2(Color.parseColor("#9A9A9A"))
            .X1(false)
            .n2(false)
            .p2(12)
            .l2(true)
            .j2(true)
            .k2(10)
            .S1(
                Color.parseColor("#000000"),
                Color.parseColor("#4299FF")
            )
            .m2(false)
            .Y1(true)
            .T1(
                "用户协议",
                userUrl
            )
            .U1(
                "隐私政策",
                policyUrl
            )
            .o2("登录注册代表你已同意", "和", "和", "", "")
            .P1(
                bottomLayout,
                false,
                false,
                null
            )
            .build()
    }

    /**
     * Ignored until getConfig has created the dialog. Otherwise it stores the action for the
     * confirm button before showing the dialog. For example, passing CLICK_TYPE_SWITCH_PHONE and
     * then confirming calls shanyanSwitchPhoneLogin.
     */
    fun setPrivacyLayoutVisible(clickType: Int) {
        if (privacyLayout != null) {
            this.clickType = clickType
            privacyLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Implemented by the login screen. Each method reacts to one of the controls built in
     * getConfig, and lookDialogUserAgreement receives the raw href of the tapped link.
     */
    interface IShanYanListener {
        fun shanyanWechatLogin()
        fun lookDialogUserAgreement(url:String)
        fun shanyanSwitchPhoneLogin()
        fun shanyanDoAgree(isDoAgree: Boolean)
        fun shanyanLookUserAgreement()
        fun shanyanLookPrivacyAgreement()
    }
}
