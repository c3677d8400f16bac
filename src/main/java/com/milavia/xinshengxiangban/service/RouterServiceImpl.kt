/*
 * Maps route path strings to activity classes and starts them. Every routeToPath and
 * routeToActivityForResult overload funnels into start, with a Bundle of extras and an optional
 * request code. The one exception is the Fragment overload, which starts the activity itself and
 * passes no extras. Parameters given as a map are first turned into a Bundle by toBundle. Unknown
 * paths and null contexts are logged at info level and otherwise ignored, so callers get no error
 * back.
 */
package com.milavia.xinshengxiangban.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.view.activity.*
import com.milavia.xinshengxiangban.view.activity.zhenghun.ZhengHunActivity
import com.milavia.xinshengxiangban.view.bestpartner.BestPartnerActivity
import com.milavia.xinshengxiangban.view.delisting.DelistingStoryActivity
import com.milavia.xinshengxiangban.view.fatematching.FateMatchingActivity
import com.milavia.xinshengxiangban.view.freegold.FreeGoldCoinsActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.router.RouterPath.LAIXIN
import io.rong.callkit.SingleCallActivity
import java.io.Serializable
import org.apache.log4j.Logger

/**
 * Starts the activity registered for a path, with the map's values or the bundle as extras. A
 * path with no activity is logged and ignored.
 */
class RouterServiceImpl : IRouterService {

    companion object {
        private val logger = Logger.getLogger(RouterServiceImpl::class.java)

        /** The call screen's path; RouterPath has none. */
        const val SINGLE_CALL = "/rong/call/single"

        /**
         * A path that is not a key here cannot be opened. If a key repeats, mapOf keeps the last
         * pair, so two routes with the same path value leave only the later activity.
         */
        private val routes: Map<String, Class<out Activity>> = mapOf(
            LAIXIN.WELCOME to WelcomeActivity::class.java,
            LAIXIN.MAIN to MainActivity::class.java,
            LAIXIN.LOGIN_CODE to LoginSwipeActivity::class.java,
            LAIXIN.LOGIN_PHONE to LoginPhoneActivity_::class.java,
            LAIXIN.CONVERSATION to ConversationActivity::class.java,
            LAIXIN.PERSONAL_DETAIL to PersonalDetailActivity_::class.java,
            LAIXIN.WEBVIEW to WebviewActivity::class.java,
            LAIXIN.SETTING to SettingActivity::class.java,
            LAIXIN.WITHDRAW to WithdrawActivity::class.java,
            LAIXIN.CHARGE to ChargeActivity::class.java,
            LAIXIN.CHARGE_SETTING to ChargeSettingActivity::class.java,
            LAIXIN.VOICE_SIGNATURE to VoiceSignatureActivity::class.java,
            LAIXIN.MOMENT to MomentActivity::class.java,
            LAIXIN.ALBUM to AlbumActivity::class.java,
            LAIXIN.GREETING to GreetingActivity::class.java,
            LAIXIN.INFO_EDIT to InfoEditActivity::class.java,
            LAIXIN.INFO_CERTIFY to CertifyActivity::class.java,
            LAIXIN.ID_CARD to IdCardCertifyActivity::class.java,
            LAIXIN.SET_WECHAT to SetWechatActivity::class.java,
            LAIXIN.FATEMATCHING to FateMatchingActivity::class.java,
            LAIXIN.ZHENG_HUN to ZhengHunActivity::class.java,
            LAIXIN.FREE_GOLD_COINS to FreeGoldCoinsActivity::class.java,
            LAIXIN.DELISTING_STORY to DelistingStoryActivity::class.java,
            LAIXIN.BESTPARTNER to BestPartnerActivity::class.java,
            LAIXIN.GUARD_LIST to GuardListActivity::class.java,
            LAIXIN.TASK_CENTER to TaskCenterActivity::class.java,
            LAIXIN.INCOME to IncomeInfoActivity::class.java,
            LAIXIN.BACKGROUND_RUN_SET to BackgroundRunSetActivity::class.java,
            LAIXIN.COLLECT_LIKE_LIST to CollectLikeActivity::class.java,
            LAIXIN.WHO_HAS_SEEN_ME to WhoHasSeenMeActivity::class.java,
            LAIXIN.SHORT_VIDEO to ShortVideoActivity::class.java,
            LAIXIN.COUPON to CouponActivity::class.java,
            SINGLE_CALL to SingleCallActivity::class.java
        )
    }

    override fun routeToPath(context: Context?, path: String) {
        // This starts the activity with an empty Bundle and no request code.
        start(context, path, Bundle(), null)
    }

    override fun routeToPath(context: Context?, path: String, params: Map<String, Any?>) {
        // This goes through toBundle, so values of unsupported types are dropped before start sees
        // them.
        start(context, path, toBundle(params), null)
    }

    override fun routeToPath(activity: Activity, path: String, bundle: Bundle) {
        start(activity, path, bundle, null)
    }

    override fun routeToActivityForResult(activity: Activity, path: String, requestCode: Int) {
        start(activity, path, Bundle(), requestCode)
    }

    override fun routeToActivityForResult(activity: Activity, path: String, requestCode: Int, bundle: Bundle) {
        start(activity, path, bundle, requestCode)
    }

    override fun routeToActivityForResult(fragment: Fragment, path: String, requestCode: Int) {
        // This does not go through start, so no extras are passed. requireContext throws if the
        // fragment is not attached.
        val target = routes[path] ?: return logger.info("no activity for path $path")
        fragment.startActivityForResult(Intent(fragment.requireContext(), target), requestCode)
    }

    private fun start(context: Context?, path: String, extras: Bundle, requestCode: Int?) {
        val target = routes[path]
        // Both cases log the same "no activity" line, so a null context looks like an unknown path
        // in the log.
        if (context == null || target == null) {
            logger.info("no activity for path $path")
            return
        }
        val intent = Intent(context, target).putExtras(extras)
        // A request code is honoured only with an Activity context. Otherwise the activity is
        // started plainly and no result comes back.
        if (requestCode != null && context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun toBundle(params: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            // The order of the branches matters: String and Int are also Serializable, so they
            // must be matched before the Serializable branch. For example, "age" to 18L is stored
            // as a Serializable Long, which must be read with getSerializable rather than getLong.
            // A null value stores the key with null. A value of none of these types, such as a
            // Bundle, is skipped without a log.
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Serializable, null -> bundle.putSerializable(key, value as Serializable?)
            }
        }
        return bundle
    }
}
