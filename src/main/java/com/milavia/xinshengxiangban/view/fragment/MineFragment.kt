/*
 * Backs the profile ("mine") page: initView binds the views from fragment_mine, and each resume or
 * pull-to-refresh asks the injected minePresenter for client info, withdrawal totals,
 * certification status, and either avatar frames or tasks. Results come back through the
 * IMineFragment callbacks, which fill text, toggle layouts by loginService.getSex() == 1, and
 * cache values the click handlers read. Most handlers route to a path through routerService; some
 * are first gated by the cached certifyStatus, by checkService, or by a one-second fast-click
 * guard. SPStaticUtils keys hold last-seen counts and one-shot flags, so the page can animate
 * deltas, show badges and red dots, and hide hints once they have been used. The presenter is
 * attached in onCreateView and detached in onDestroy.
 */
package com.milavia.xinshengxiangban.view.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import b2.AvatarOptions

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.milavia.xinshengxiangban.view.popup.MissionPopup
import com.beltavik.base.mvp.fragment.BaseMainFragment
import com.beltavik.base.widget.AutoVerticalScrollTextView
import com.beltavik.interfaces.beans.base.PortalMenuItem
import com.beltavik.interfaces.beans.laixin.AvatarFrameBean
import com.beltavik.interfaces.beans.laixin.CertifyStatusBean
import com.beltavik.interfaces.beans.laixin.MissionBean
import com.beltavik.interfaces.beans.laixin.SettingsResponse
import com.beltavik.interfaces.beans.laixin.TaskResponse
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.beans.laixin.Withdraw
import com.beltavik.interfaces.presenter.IMinePresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.INotificationService
import com.beltavik.interfaces.view.IMineFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import i8.AutoScrollUtils
import i8.ClickUtils
import i8.ColorUtils

import io.rong.callkit.R

import javax.inject.Inject

import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import f8.ImageLoader

import l7.RedDotManager

import s7.CommonDialog

@EFragment
class MineFragment : BaseMainFragment(), IMineFragment {
    companion object {
        private val logger: Logger = Logger.getLogger(MineFragment::class.java)
    }

    /**
     * Stays null until the first onStatusChanged. It is never cleared, so it always holds the last
     * status received. The checks in onProfit, onIncome, onSetWechat and onResume treat null the
     * same as "not certified".
     */
    private var certifyStatus: CertifyStatusBean? = null
    /**
     * The injected services are lateinit, so using them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var minePresenter: IMinePresenter

    @Inject
    lateinit var notificationService: INotificationService
    /**
     * Shown only by onAvatarFrameResponse, and frames are only requested when the sex is 1.
     */
    private lateinit var iv_avatar_frame:ImageView
    override fun getLogTag(): String {
        return MineFragment::class.java.toString()
    }

    override fun registerPortalMenu() {

    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    /**
     * 点击头像
     */
    @Click(resName = ["iv_avatar"])
    fun onAvatar() {
        // Opens the user's own detail page, using their id from loginService with userType 1.
        routerService.routeToPath(activity, "ui/personal/detail", mapOf(
                "targetId" to loginService.getUserId(),
                "userType" to 1
        ))
    }

    /**
     * 编辑信息
     */
    @Click(resName = ["rela_avatar"])
    fun onEdit() {
        routerService.routeToPath(context, "ui/info/edit")

    }

    /**
     * 女性-录语音
     */
    @Click(resName = ["rl_voice_female"])
    fun onAudio() {
        routerService.routeToPath(context, "ui/greeting/record")

    }

    /**
     * 真人认证
     */
    @Click(resName = ["rl_certify_female", "rl_certify_male"])
    fun onCertify() {
        // hideLogout = true is passed so that the certify page is opened in its in-app mode from
        // this screen.
        routerService.routeToPath(context, "ui/info/certify", mapOf("hideLogout" to true))
    }

    /**
     * 收益兑现
     */
    @Click(resName = ["rl_income_setting"])
    fun onChargeSetting() {
        routerService.routeToPath(context, "/ui/charge/setting")
    }

    /**
     * 守护列表
     */
    @Click(resName = ["rl_guard_list"])
    fun onGuard() {
        // The guard list is opened for the current user's own id.
        routerService.routeToPath(context, "ui/guard/List", mapOf(
                "targetId" to loginService.getUserId()
        ))
    }

    /**
     * 邀请好友
     */
    @Click(resName = ["rl_invite", "rl_share_female", "rl_share_male"])
    fun onInvite() {
        // Returns early when another click arrived within 1000 ms, so one tap does not start
        // several settings requests.
        if (ClickUtils.isFastClick(1000)) {
            return
        }
        // The request is asynchronous; onSettingsResponse later opens the invitation page. Writing
        // "1" hides the share-profit banners on the next onResume, because only "0" shows them.
        minePresenter.getSettings()
        SPStaticUtils.put("invitation_profit", "1")
    }

    /**
     * 任务奖励
     */
    @Click(resName = ["rl_mission_male"])
    fun onMission() {
        if (ClickUtils.isFastClick(1000)) {
            return
        }
        // When checkRealCertify returns false, the handler does nothing further here.
        if (checkService.checkRealCertify()) {
            // list, dayList and isVideo hold what the last onTaskState produced. Before any task
            // response they are empty and false, so the toast is shown instead of opening the task
            // center.
            if (list.isEmpty() && dayList.isEmpty() && !isVideo) {
                showToast("当前没有任务哦~")
                return
            }
            routerService.routeToPath(getContext(), "ui/task/center")
        }
    }

    /**
     * newCount of zero or less only shows a toast; any positive count opens a MissionPopup that
     * gets the new count, the total count and the mission list.
     */
    override fun onMissionResponse(newCount: Int, totalCount: Int, missions: List<MissionBean>) {
        if (newCount <= 0) {
            showToast("今日没有新任务啦")
            return
        }
        CommonDialog.Builder(requireContext())
                .asCustom(MissionPopup(requireContext(), newCount, totalCount, missions))
                .show()
    }

    /**
     * 我的朋友圈
     */
    @Click(resName = ["rl_moment_female", "rl_moment_male"])
    fun onMoment() {
        // The moment page is opened for the user's own id with userType 1, the same arguments as
        // onAvatar.
        routerService.routeToPath(context, "ui/mine/moment", mapOf(
                "targetId" to loginService.getUserId(),
                "userType" to 1
        ))
    }

    /**
     * 点击我的收益
     */
    @Click(resName = ["rl_my_profit_male"])
    fun onProfit() {
        // Sex 1 must have certifyStatus.real_people == 1, otherwise the user is sent to
        // certification and the income list is not opened. Other sex values skip the check.
        val sex = loginService.getSex()
        if (sex == 1) { // 男
            val data = certifyStatus

            if (data == null || data.real_people != 1) {
                showToast("请进行真人认证")
                routerService.routeToPath(getContext(), "ui/info/certify", mapOf("hideLogout" to true))
                return
            }
        }
        routerService.routeToPath(context, "ui/income/list")
    }

    /**
     * 收益列表
     */
    @Click(resName = ["rl_income"])
    fun onReward() {
        routerService.routeToPath(context, "ui/income/list")
    }

    /**
     * 设置
     */
    @Click(resName = ["rl_set_female", "rl_set_male"])
    fun onSetting() {
        routerService.routeToPath(requireContext(), "/ui/laixin/setting")
    }

    /**
     * 水晶/钻石钱包
     */
    @Click(resName = ["rl_diamond_balance", "rl_my_diamonds"])
    fun onDiamondBalance() {
        // Sex 1 opens the charge page; any other value reaches the income list below.
        val sex = loginService.getSex()
        if (sex == 1) { // 男
            routerService.routeToPath(context, "ui/charge/main")
        } else {
            if (loginService.getSex() == 1) { // 男
                val data = certifyStatus
                if (data == null || data.real_people != 1) {
                    showToast("请进行真人认证")
                    routerService.routeToPath(getContext(), "ui/info/certify", mapOf("hideLogout" to true))
                    return
                }
            }
            routerService.routeToPath(context, "ui/income/list")
        }
    }

    /**
     * 女性-我的金币
     */
    @Click(resName = ["rl_my_diamonds_female"])
    fun onDiamondFemale() {
        routerService.routeToPath(context, "ui/charge/main")
        // Storing "1" keeps linear_diamonds_female hidden on later onResume calls, since only "0"
        // lets that banner appear.
        SPStaticUtils.put("female_my_coins", "1")
    }

    /**
     * 水晶
     */
    @Click(resName = ["rl_diamond_income"])
    fun onIncome() {
        // Same gate as onProfit: for sex 1, income is reachable only after certifyStatus reports
        // real_people == 1.
        val sex = loginService.getSex()
        if (sex == 1) { // 男
            val data = certifyStatus
            if (data == null || data.real_people != 1) {
                showToast("请进行真人认证")
                routerService.routeToPath(getContext(), "ui/info/certify", mapOf("hideLogout" to true))
                return
            }
        }
        routerService.routeToPath(context, "ui/income/list")
    }

    /**
     * 复制邀请码
     */
    @Click(resName = ["iv_fuzhi"])
    fun onFuZhi() {
        // Reads the appcode cached by onInfoUpdated, so this copies the code from the last info
        // update.
        val appcode = SPStaticUtils.getString("mj_code")
        // Needs an attached fragment: the non-null cast fails when context is null.
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", appcode)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.make().show("已复制到剪切板")
    }

    /**
     * 点击选项卡可见
     */
    override fun onSwitchTab() {

    }

    /**
     * 选项卡不可见时
     */
    override fun onFragmentPause() {
        super.onFragmentPause()

    }

    private fun updateWallet() {

    }

    /**
     * Cancels a pending timeTask and hides tv_goumai. timeTask calls this on its second tick,
     * which ends the countdown started in onResume.
     */
    fun stopPlay() {
        mHandler.removeCallbacks(timeTask)
        tv_goumai.visibility = View.GONE
    }

    /**
     * 第一次可见
     */
    override fun onFragmentFirstVisible() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attach the presenter before the base class builds the layout. onDestroy detaches it with
        // the same reference, so the two calls form a pair.
        minePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        minePresenter.onDestroy(this)
        super.onDestroy()
    }

    /**
     * With a null view nothing is bound, and any later read of the lateinit view fields below
     * would throw.
     */
    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        rlSetWechat = view.findViewById(R.id.rl_set_wechat)
        iv_avatar_frame = view.findViewById(R.id.iv_avatar_frame)
        rl_msg_notify_p = view.findViewById(R.id.rl_msg_notify_p)
        rl_short_video = view.findViewById(R.id.rl_short_video)
        srl_mine = view.findViewById(R.id.srl_mine)
        iv_avatar = view.findViewById(R.id.iv_avatar)
        tv_nickname = view.findViewById(R.id.tv_nickname)
        tv_description = view.findViewById(R.id.tv_description)
        iv_sex_icon = view.findViewById(R.id.iv_sex_icon)
        tv_i_like_value = view.findViewById(R.id.tv_i_like_value)
        tv_like_me_value = view.findViewById(R.id.tv_like_me_value)
        tv_looked_me_value = view.findViewById(R.id.tv_looked_me_value)
        tv_diamond_income = view.findViewById<TextView>(R.id.tv_diamond_income)
        tv_diamond_balance = view.findViewById<TextView>(R.id.tv_diamond_balance)
        tv_edit_tishi = view.findViewById<TextView>(R.id.tv_edit_tishi)
        tv_share = view.findViewById<TextView>(R.id.tv_share)
        tv_id = view.findViewById(R.id.tv_id)
        tv_short_video = view.findViewById<TextView>(R.id.tv_short_video)
        iv_charge = view.findViewById(R.id.iv_charge)
        tv_charge = view.findViewById(R.id.tv_charge)
        rl_charge = view.findViewById(R.id.rl_charge)
        rl_guard_list = view.findViewById(R.id.rl_guard_list)
        rl_voice = view.findViewById(R.id.rl_voice)
        rl_income_setting = view.findViewById(R.id.rl_income_setting)
        rl_income = view.findViewById<RelativeLayout>(R.id.rl_income)
        rl_diamond_income = view.findViewById(R.id.rl_diamond_income)
        rl_diamond_balance = view.findViewById(R.id.rl_diamond_balance)
        rl_share = view.findViewById(R.id.rl_share)
        v_notify_placeholder = view.findViewById(R.id.v_notify_placeholder)
        iv_task_red_pack = view.findViewById(R.id.iv_task_red_pack)
        auto_vertical_scroll = view.findViewById(R.id.auto_vertical_scroll)
        rl_my_diamonds = view.findViewById(R.id.rl_my_diamonds)
        ll_looked_me = view.findViewById<RelativeLayout>(R.id.ll_looked_me)
        iv_fuzhi = view.findViewById<ImageView>(R.id.iv_fuzhi)
        iv_attendance = view.findViewById(R.id.iv_attendance)
        tv_goumai = view.findViewById(R.id.tv_goumai)
        tv_dangqian = view.findViewById(R.id.tv_dangqian)
        linear_female = view.findViewById(R.id.linear_female)
        linear_diamonds_nv = view.findViewById(R.id.linear_diamonds_nv)
        tv_number_female = view.findViewById(R.id.tv_number_female)
        iv_red_female = view.findViewById(R.id.iv_red_female)
        linear_male = view.findViewById(R.id.linear_male)
        tv_number_male = view.findViewById(R.id.tv_number_male)
        linear_diamonds_male = view.findViewById(R.id.linear_diamonds_male)
        tv_coupon_tishi_male = view.findViewById(R.id.tv_coupon_tishi_male)

        linear_share_shouyi = view.findViewById(R.id.linear_share_shouyi)
        linear_share_shouyi_female = view.findViewById(R.id.linear_share_shouyi_female)
        linear_certify_shouyi_female = view.findViewById(R.id.linear_certify_shouyi_female)
        linear_diamonds_female = view.findViewById(R.id.linear_diamonds_female)
        tv_shuijing_add = view.findViewById(R.id.tv_shuijing_add)
        tv_jinbi_add = view.findViewById(R.id.tv_jinbi_add)
        iv_like_mes = view.findViewById(R.id.iv_like_mes)
        // A pull starts three requests. The spinner stops only in onInfoUpdated through
        // finishRefresh, so it waits for the client info response, not for the other two.
        srl_mine.setOnRefreshListener { refreshLayout ->
            minePresenter.refreshClient()
            minePresenter.requestWithdraw()
            minePresenter.getCertifyStatus()
        }
        tv_diamond_balance_t = view.findViewById(R.id.tv_diamond_balance_t)
        // The title is set in code, which replaces whatever text the layout gives it.
        view.findViewById<TextView>(R.id.tv_msg_notify_p_title).setText("谁一直在关注你")

    }

    override fun onResume() {
        super.onResume()

        // Only the stored value "0" shows both share-profit banners. Any other value hides them,
        // including "1" written by onInvite.
        if (SPStaticUtils.getString("invitation_profit") == "0") {
            linear_share_shouyi.visibility = View.VISIBLE
            linear_share_shouyi_female.visibility = View.VISIBLE
        } else {
            linear_share_shouyi.visibility = View.GONE
            linear_share_shouyi_female.visibility = View.GONE
        }
        // The female certify banner shows unless the last received status has real_people == 1; a
        // missing status counts as uncertified.
        if (!(certifyStatus != null && certifyStatus?.real_people == 1)){
            linear_certify_shouyi_female.visibility = View.VISIBLE
        }else{
            linear_certify_shouyi_female.visibility = View.GONE
        }
        // loadWallet is read once here for walletStr. The sex-1 branch calls it again for its
        // comparisons, and walletStr is captured by the animation listeners, which show it when
        // their animations end.
        val minePresenterLoadWallet = minePresenter.loadWallet()
        val wallet_money = if (minePresenterLoadWallet >= 0) {
            java.lang.String.format("", minePresenterLoadWallet)
        } else {
            "" + java.lang.String.format("", -minePresenterLoadWallet)
        }
        val walletStr = wallet_money.toString()
        // For sex 1, the balance is compared with the float stored under nv_today_jinbi_count.
        // Example: stored 10.0 and wallet 15.0 give add 5.0, so tv_jinbi_add shows "+5.0" while it
        // animates. When the animation ends, the balance shows walletStr and 15.0 is stored, so
        // the next resume takes the equal branch.
        if (loginService.getSex() == 1) {
            var former = SPStaticUtils.getFloat("nv_today_jinbi_count")
            if (minePresenter.loadWallet() > former) {
                var add = minePresenter.loadWallet() - former
                tv_jinbi_add.visibility = View.VISIBLE
                // A stored value of zero or less shows "0.00" as the starting balance instead of
                // the stored figure.
                if (former>0){
                    tv_diamond_balance.setText(java.lang.String.format("",former))
                }else{
                    tv_diamond_balance.setText("0.00")
                }
                tv_jinbi_add.setText("+" + add)
                val addAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.applaud_animation)
                addAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(arg0: Animation) {}
                    override fun onAnimationRepeat(arg0: Animation) {}
                    override fun onAnimationEnd(arg0: Animation) {
                        tv_jinbi_add.setVisibility(View.GONE)
                        tv_diamond_balance.setText(walletStr)
                        SPStaticUtils.put("nv_today_jinbi_count",minePresenter.loadWallet())
                    }
                })
                tv_jinbi_add.startAnimation(addAnim)
            } else if(minePresenter.loadWallet() < former) {
                var add = former - minePresenter.loadWallet()
                tv_jinbi_add.visibility = View.VISIBLE
                tv_diamond_balance.setText(java.lang.String.format("",former))
                tv_jinbi_add.setText("-" + add)
                val addAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.applaud_animation)
                addAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(arg0: Animation) {}
                    override fun onAnimationRepeat(arg0: Animation) {}
                    override fun onAnimationEnd(arg0: Animation) {
                        tv_jinbi_add.setVisibility(View.GONE)
                        tv_diamond_balance.setText(walletStr)
                        SPStaticUtils.put("nv_today_jinbi_count",minePresenter.loadWallet())
                    }
                })
                tv_jinbi_add.startAnimation(addAnim)
            } else{
                tv_diamond_balance.setText(walletStr)
                tv_jinbi_add.visibility = View.GONE
            }
            // Sex 1 gets the double attendance icon and a white tv_goumai, and tv_dangqian is
            // hidden.
            iv_attendance.setImageResource(R.mipmap.icon_attendance_double_big)
            if (minePresenterLoadWallet <= 0) {
                tv_goumai.text = ""
                tv_goumai.visibility = View.VISIBLE
            } else {
                tv_goumai.visibility = View.VISIBLE
                tv_goumai.text = ""
            }
            tv_goumai.setTextColor(ColorUtils.getColor(R.color.white))
            tv_dangqian.visibility = View.GONE
        } else {
            // Other sex values track today's crystal count instead, comparing the string form of
            // todayCrystalCount with the string form of the float stored under
            // nv_today_crystal_count.
            val client: User = loginService.getClient()
            var shuijing = SPStaticUtils.getFloat("nv_today_crystal_count")
            // A count that prints as "0.0" hides tv_goumai and skips the delta animation.
            if (client.wallet?.todayCrystalCount.toString().equals("0.0")) {
                tv_goumai.visibility = View.GONE
            } else {
                // Matching strings mean nothing new since the last stored count, so no animation
                // runs and tv_goumai stays hidden.
                if ( client.wallet?.todayCrystalCount.toString().equals(shuijing.toString())) { //相等
                    tv_shuijing_add.visibility = View.GONE
                    tv_goumai.visibility = View.GONE
                    tv_goumai.text = "+" + java.lang.String.format("",client.wallet?.todayCrystalCount)
                    tv_goumai.setTextColor(ColorUtils.getColor(R.color.translucent_white_45))
                } else {
                    tv_goumai.visibility = View.VISIBLE
                    val add: Float
                    // When something was stored before, only the increase animates. Example:
                    // stored 2.0 and today 3.5 give add 1.5. With nothing above zero stored, the
                    // whole count is treated as new and "+ 0.00" is shown as the start.
                    if (shuijing>0){
                        add = client.wallet?.todayCrystalCount!! - shuijing
                        tv_goumai.text = "+" + java.lang.String.format("",shuijing)
                    }else{
                        add = client.wallet?.todayCrystalCount!!
                        tv_goumai.text = "+ 0.00"
                    }
                    tv_goumai.setTextColor(ColorUtils.getColor(R.color.translucent_white_45))
                    tv_shuijing_add.visibility = View.VISIBLE
                    tv_shuijing_add.text = "+" + java.lang.String.format("",add)
                    val addAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.applaud_animation)
                    addAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(arg0: Animation) {}
                        override fun onAnimationRepeat(arg0: Animation) {}
                        // When the animation ends, tv_goumai shows the new total, the new total is
                        // stored so the next resume sees equal strings, and timeTask is posted to
                        // hide tv_goumai about a second later.
                        override fun onAnimationEnd(arg0: Animation) {
                            tv_shuijing_add.visibility = View.GONE
                            tv_goumai.text = "+" + java.lang.String.format("",client.wallet?.todayCrystalCount)
                            client.wallet?.let { SPStaticUtils.put("nv_today_crystal_count", it.todayCrystalCount) }
                            mHandler.post(timeTask)
                        }
                    })
                    tv_shuijing_add.startAnimation(addAnim)
                }
            }
            tv_diamond_balance.setText(walletStr)
            tv_dangqian.visibility = View.VISIBLE
            iv_attendance.setImageResource(R.mipmap.icon_crystal_mine_number)

            // The female coins banner can only show while the flag is "0", and then only when
            // diamondCount is zero or less.
            if(SPStaticUtils.getString("female_my_coins") == "0"){
                if(client.wallet?.diamondCount!! >0){
                    linear_diamonds_female.visibility = View.GONE
                }else{
                    linear_diamonds_female.visibility = View.VISIBLE
                }
            }else{
                linear_diamonds_female.visibility = View.GONE
            }
        }
    }

    /**
     * Tick counter for timeTask. The first run (goumai 1) reschedules itself after 1000 ms; the
     * second run (goumai 2) resets the counter to 0 and calls stopPlay.
     */
    var goumai = 0
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            goumai++
            if (goumai <= 1) {
                mHandler.postDelayed(this, 1000)
            } else {
                goumai = 0
                stopPlay()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInfoUpdated() {
        updateWallet()
        srl_mine.finishRefresh()
        val user = minePresenter.getClient()

        tv_nickname.setText(user.nickname)
        tv_id.setText(user.appcode)
        SPStaticUtils.put("mj_code",user.appcode)
        tv_description.setText(user.description)
        SPStaticUtils.put("mj_code", user.appcode)
        tv_i_like_value.setText(user.like_amount.toString())
        // The liked count is shown as beLiked_amount + 1. onLikeMe stores the same +1 value under
        // like_me_number, so the badge compares like with like. Example: beLiked_amount 4 shows 5;
        // a stored 3 shows iv_like_mes, and after onLikeMe stores 5 it is hidden.
        tv_like_me_value.setText((user.beLiked_amount + 1).toString())
        tv_looked_me_value.setText(user.beLooked_amount.toString())
        var likeme = SPStaticUtils.getInt("like_me_number")
        if(user.beLiked_amount+1>likeme){
            iv_like_mes.visibility = View.VISIBLE
        }else{
            iv_like_mes.visibility = View.GONE
        }
        // belooked_amount is written by onLookMe. A higher current count shows "+ difference";
        // example: stored 7 and current 10 show "+ 3". A lower current count lowers the stored
        // value to it, so later differences start from there, and the badge's visibility is left
        // as it was. An equal count hides the badge.
        var todayBelooked =  SPStaticUtils.getInt("belooked_amount")
        if (user.sex == 1){
            if(user.beLooked_amount>todayBelooked){
                var resBelooked = user.beLooked_amount - todayBelooked
                linear_diamonds_male.visibility = View.VISIBLE
                tv_number_male.text = "+ "+ resBelooked
            }else if(user.beLooked_amount<todayBelooked){
                SPStaticUtils.put("belooked_amount",user.beLooked_amount)
            }else{
                linear_diamonds_male.visibility = View.GONE
            }
        }else{
            if(user.beLooked_amount>todayBelooked){
                var resBelooked = user.beLooked_amount - todayBelooked
                linear_diamonds_nv.visibility = View.VISIBLE
                tv_number_female.text = "+ "+ resBelooked
            }else if(user.beLooked_amount<todayBelooked){
                SPStaticUtils.put("belooked_amount",user.beLooked_amount)
            }else{
                linear_diamonds_nv.visibility = View.GONE
            }

        }
        // Sets the red-dot state to 1 or 0. For sex 1, either new lookers or new likes set it to
        // 1; for other values, only new likes do.
        if (user.sex == 1){
            if(user.beLooked_amount>todayBelooked){ //谁看过我
                RedDotManager.get("").setState(1)
            }else if(likeme<user.beLiked_amount+1){ //谁喜欢我
                RedDotManager.get("").setState(1)
            }else{
                RedDotManager.get("").setState(0)
            }
        }else{
            if(likeme<user.beLiked_amount+1){ //谁喜欢我
                RedDotManager.get("").setState(1)
            }else{
                RedDotManager.get("").setState(0)
            }
        }
        // Switches the layout by sex. rl_charge gets a click target to the charge page for sex 1
        // and to the withdraw page otherwise; each call replaces the previous listener.
        if (user.sex == 1){
            ll_looked_me.visibility = View.VISIBLE
            iv_charge.setImageResource(R.mipmap.icon_recharge)
            rl_voice.visibility = View.GONE
            rl_income_setting.visibility = View.GONE
            rl_income.visibility = View.GONE
            rl_charge.visibility = View.GONE
            rl_charge.setOnClickListener {
                routerService.routeToPath(context, "ui/charge/main")
            }
            rl_diamond_income.visibility = View.GONE
            rl_short_video.visibility = View.GONE
            linear_female.visibility = View.GONE
            linear_male.visibility = View.VISIBLE
        } else {
            ll_looked_me.visibility = View.GONE
            rl_income.visibility = View.GONE
            rl_charge.visibility = View.GONE
            rl_short_video.visibility = View.VISIBLE
            tv_charge.text = ""
            iv_charge.setImageResource(R.mipmap.icon_withdraw)
            rl_charge.setOnClickListener {
                routerService.routeToPath(context, "ui/laixin/withdraw")
            }
            rl_diamond_income.visibility = View.GONE
            linear_female.visibility = View.VISIBLE
            linear_male.visibility = View.GONE
        }
        // Reloads the avatar on every info update, using the signed URL from the presenter and
        // AvatarOptions.
        ImageLoader.getInstance().loadImageWithOptions(requireActivity(),
                minePresenter.loadSignedAvatar(),
                AvatarOptions(),
                iv_avatar)
        tv_diamond_balance_t.text = ""
    }

    private fun installAlipayOrWeChat(position: Int, packageName: String) {
        CommonDialog.Builder(requireContext())
                .asConfirm("", packageName,
                        "", "",
                        {
                            val intent = Intent(Intent.ACTION_VIEW)
                            when (position) {
                                0 -> {
                                    intent.data = Uri.parse("https://m.alipay.com")
                                }
                                1 -> {
                                    intent.data = Uri.parse("https://weixin.qq.com")
                                }
                            }
                            startActivity(intent)
                        },
                        {},
                        false
                ).show()
    }

    /**
     * Each resume fires four presenter requests. Their results arrive later through onInfoUpdated,
     * onResponseWithdraw, onStatusChanged and the other callbacks, in no order this method sets.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        minePresenter.refreshClient()
        minePresenter.requestWithdraw()
        minePresenter.requestInviteList()
        minePresenter.getCertifyStatus()

        // 判断是否显示编辑资料提示
        if (SPStaticUtils.getBoolean("is_show_edit_info_tishi", false)) {
            // The edit hint swings for 1200 ms, repeated twice. When the animation ends, the hint
            // is hidden and the flag cleared, so it plays on one resume only.
            YoYo.with(Techniques.Swing).duration(1200).repeat(2).withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {

                }

                override fun onAnimationEnd(p0: Animator?) {
                    tv_edit_tishi.visibility = View.GONE
                    SPStaticUtils.put("is_show_edit_info_tishi", false)
                }

                override fun onAnimationCancel(p0: Animator?) {

                }

                override fun onAnimationRepeat(p0: Animator?) {

                }
            }).playOn(tv_edit_tishi)
        } else {
            tv_edit_tishi.visibility = View.GONE
        }

        // The coupon hint defaults to hidden; onCoupon clears the flag once the coupon page has
        // been opened.
        if (SPStaticUtils.getBoolean("is_show_coupon_tishi", false)) {
            tv_coupon_tishi_male.visibility = View.VISIBLE
        } else {
            tv_coupon_tishi_male.visibility = View.GONE
        }
        // The short-video hint defaults to visible until onShortVideo stores false.
        if (SPStaticUtils.getBoolean("is_show_short_video", true)) {
            tv_short_video.visibility = View.VISIBLE
        } else {
            tv_short_video.visibility = View.GONE
        }
        // Sex 1 requests avatar frames; other values request the task list, which is the request
        // from this fragment that leads to onTaskState.
        if (loginService.getSex() == 1) {
            minePresenter.getAvatarFrame()
        }else{
            minePresenter.getTaskList()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponseWithdraw(succeed: Boolean, withdraw: Withdraw?, message: String) {
        // A failed response leaves the income text unchanged. On success, sex 1 always shows
        // "0.00", and other values show crystalCount plus freezeCrystalCount, which requires a
        // non-null withdraw.
        if (succeed) {
            val sex = loginService.getSex()
            if (sex == 1) {
                tv_diamond_income.setText("0.00")
            } else {
                tv_diamond_income.setText(java.lang.String.format("", withdraw!!.crystalCount + withdraw.freezeCrystalCount))
            }
        }
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Only the first frame is used. An empty list, or a first entry with a null or empty frame,
     * leaves the frame view's visibility as it is.
     */
    override fun onAvatarFrameResponse(data: List<AvatarFrameBean>) {
        if(data.isNotEmpty() && data[0].frame.isNullOrEmpty().not()){
            iv_avatar_frame.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(requireActivity(),data[0].frame!!,iv_avatar_frame)
        }

    }

    /**
     * Caches the status for the certification gates; no view is updated here.
     */
    override fun onStatusChanged(data: CertifyStatusBean) {
        certifyStatus = data
    }

    override fun onTaskState(data: TaskResponse?) {
        // The red packet is hidden only when data is present and remainTimeStamp is exactly 0;
        // null data shows it.
        if(data != null && data.remainTimeStamp == 0L){
            iv_task_red_pack.visibility = View.GONE
        }else{
            iv_task_red_pack.visibility = View.VISIBLE
        }

        val tasks = data?.tasks
        // A null or empty task list leaves list, dayList, isVideo and the scroller exactly as the
        // previous response left them.
        if(!tasks.isNullOrEmpty()){
            // isInit > 0 means aUtils has been assigned. The check keeps the lateinit from being
            // read before that and stops the old scroller before a new one replaces it.
            if (isInit>0) {
                aUtils.stop()
            }
            list.clear()
            dayList.clear()
            isVideo = false
            for (model in tasks){
                // Unfinished non-video tasks feed the scroller, and an unfinished video task only
                // sets isVideo. Separately, completed daily tasks (is_new_user == 0) that are not
                // hidden go to dayList. onMission reads all three.
                if(!model.isCompleted){
                    if(model.type != "video"){
                        list.add(model.task_name)
                    }else{
                        isVideo = true // 是视频任务
                    }
                }
                if(model.is_new_user == 0 && model.isCompleted && !model.isHidden){ //日常任务且已完成、未隐藏
                    dayList.add(model.task_name)
                }
            }
            if(list.isNotEmpty()){
                // A new scroller is built for each non-empty list, cycling task names every 3000
                // ms at text size 12; isInit records that one exists.
                aUtils = AutoScrollUtils(auto_vertical_scroll,list)
                aUtils.setDuration(3000L)
                    .setColor(Color.parseColor(""))
                    .setTextSize(12f).start()
                aUtils.start()
                isInit++
            }
        }
    }

    /**
     * 消息通知权限提示栏的显示
     * @param hasPermission
     */
    override fun onShowMsgNotifyPermission(hasPermission: Boolean) {
        // The notification banner and its placeholder spacer are shown or hidden together,
        // following hasPermission.
        rl_msg_notify_p.visibility = if (hasPermission) View.VISIBLE else View.GONE
        v_notify_placeholder.visibility = if (hasPermission) View.VISIBLE else View.GONE
    }

    /**
     * 消息通知关闭
     */
    @Click(resName = ["iv_msg_notify_close"])
    fun onMsgNotifyClose() {
        isShowMsgNotify = false
        rl_msg_notify_p.visibility = View.GONE
        v_notify_placeholder.visibility = View.GONE

        // Closing writes check_notify_win = true; the banner views are hidden here directly.
        SPStaticUtils.put("check_notify_win", true)

    }

    /**
     * 消息通知状态栏
     */
    @Click(resName = ["tv_msg_notify_p_btn"])
    fun onMsgNotify() {
        routerService.routeToPath(requireContext(), "ui/set/background_run")
    }

    /**
     * 点击我的魅力
     */
    @Click(resName = ["ll_like_me"])
    fun onLikeMe() {
        // Opens the "beLiked" list at position 1 with isActive false, titled with the client's
        // nickname.
        routerService.routeToPath(context, "ui/list/collect_like", mapOf(
                "position" to 1,
                "type" to "beLiked",
                "title" to loginService.getClient().nickname,
                "isActive" to false
        ))
        // Stores the same +1 value that onInfoUpdated displays, which clears iv_like_mes and the
        // like part of the red dot on the next update.
        SPStaticUtils.put("like_me_number",minePresenter.getClient().beLiked_amount+1)
    }

    /**
     * 点击我喜欢的
     */
    @Click(resName = ["ll_i_like"])
    fun onLike() {
        // 进入列表
        routerService.routeToPath(context, "ui/list/collect_like", mapOf(
                "position" to 0,
                "type" to "like",
                "title" to loginService.getClient().nickname,
                "isActive" to true
        ))

    }
    @Click(resName = [ "ll_looked_me_male","ll_looked_me_female"])
    fun onLookMe() {
        // 进入列表
        routerService.routeToPath(context, "ui/list/who_has_seen_me", mapOf(
                "position" to 0,
                "type" to "beLooked",
                "title" to loginService.getClient().nickname,
                "isActive" to false
        ))
        // Stores the current looked-at count as seen, so the next onInfoUpdated finds no
        // difference and hides the badge.
        SPStaticUtils.put("belooked_amount",minePresenter.getClient().beLooked_amount)
    }
    @Click(resName = [ "rl_short_video_female"])
    fun onShortVideo() {
        // Clears the short-video hint flag read in onFragmentResume before routing.
        SPStaticUtils.put("is_show_short_video", false)
        // 进入列表
        routerService.routeToPath(context, "ui/short_video", mapOf(
                "targetId" to loginService.getUserId()
        ))
    }

    @Click(resName = ["rl_set_wechat"])
    fun onSetWechat() {
        // Three gates in order: the 1000 ms fast-click guard, checkRealCertify, then id_card == 1
        // from the cached status. Without the last, the id-card page opens for a result with
        // request code 2 and the WeChat page is not opened.
        if (!ClickUtils.isFastClick(1000)) {
            if (checkService.checkRealCertify()) {
                if (certifyStatus == null || certifyStatus?.id_card!=1) {
                    showToast("请进行实名认证")
                    routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
                    return
                }
                routerService.routeToPath(requireContext(), "ui/set/wechat")
            }
        }
    }

    /**
     * A failure shows the message. A success whose data or invitationUrl is null returns without
     * routing. Otherwise a web route with type 1 is opened, with the login token appended as a
     * token query parameter.
     */
    override fun onSettingsResponse(isSuccess: Boolean, data: SettingsResponse?, message: String) {
        if (!isSuccess) {
            showToast(message)
        } else {
            val invitationUrl = data?.invitationUrl ?: return
            routerService.routeToPath(context, "", mapOf(
                    "type" to 1,
                    "title" to "",
                    "url" to invitationUrl + "?token=" + loginService.getToken()
            ))
        }
    }

    override fun onDetailResponse(shareAmount: Int, collectAmount: Float, likeAmount: Float, beLookedAmount: Float) {

        // Only shareAmount is shown; the other three values are not used here.
        tv_share.setText(shareAmount.toString())

    }

    @Click(resName = ["rl_coupon_male"])
    fun onCoupon() {
        // Clears the coupon hint flag so onFragmentResume hides tv_coupon_tishi_male from then on.
        SPStaticUtils.put("is_show_coupon_tishi", false)
        routerService.routeToPath(context, "ui/coupon")
    }

    private lateinit var auto_vertical_scroll: AutoVerticalScrollTextView

    private lateinit var ll_auto_vertical_scroll: LinearLayout

    /**
     * Valid only after isInit > 0; onTaskState checks that before calling stop.
     */
    private lateinit var aUtils: AutoScrollUtils
    /**
     * Counts the scrollers created; only whether it is above zero is read.
     */
    private var isInit = 0
    /**
     * Set when an unfinished video task exists in the last non-empty task response; onMission
     * treats it as available work.
     */
    private var isVideo = false
    /**
     * Names of unfinished non-video tasks, held as CharSequence for AutoScrollUtils; the list is
     * cleared and refilled by each non-empty task response.
     */
    private val list: ArrayList<CharSequence> by lazy {
        ArrayList()
    }
    /**
     * Names of completed daily tasks that are not hidden, refilled together with list.
     */
    private val dayList: ArrayList<String> by lazy {
        ArrayList()
    }

    /**
     * Bound in initView. Reading any of these before initView has run with a non-null view throws.
     */
    private lateinit var tv_diamond_income: TextView
    private lateinit var tv_diamond_balance: TextView
    private lateinit var tv_edit_tishi: TextView
    private lateinit var iv_sex_icon: ImageView
    private lateinit var tv_nickname: TextView
    private lateinit var tv_share: TextView
    private lateinit var tv_description: TextView
    private lateinit var tv_id: TextView
    private lateinit var tv_short_video: TextView
    private lateinit var rl_charge: RelativeLayout
    private lateinit var iv_avatar: ImageView
    private lateinit var iv_charge: ImageView
    private lateinit var tv_charge: TextView
    private lateinit var tv_i_like_value: TextView
    private lateinit var tv_like_me_value: TextView
    private lateinit var tv_looked_me_value: TextView
    private var isShowMsgNotify = true

    /**
     * Also bound in initView; for most of these, visibility is switched by sex in onInfoUpdated or
     * onResume.
     */
    private lateinit var ll_looked_me: RelativeLayout
    private lateinit var rl_guard_list: RelativeLayout
    private lateinit var rl_voice: RelativeLayout
    private lateinit var rlSetWechat: RelativeLayout
    private lateinit var rl_income: RelativeLayout
    private lateinit var rl_income_setting: RelativeLayout
    private lateinit var rl_diamond_income: RelativeLayout
    private lateinit var rl_diamond_balance: RelativeLayout
    private lateinit var rl_share: RelativeLayout
    private lateinit var rl_msg_notify_p: View
    private lateinit var v_notify_placeholder: View
    private lateinit var iv_task_red_pack: ImageView

    private lateinit var rl_short_video: RelativeLayout

    private lateinit var rl_my_diamonds: RelativeLayout
    private lateinit var iv_fuzhi: ImageView
    private lateinit var iv_attendance: ImageView
    private lateinit var tv_goumai: TextView
    private lateinit var tv_dangqian: TextView
    private lateinit var linear_female: LinearLayout
    private lateinit var linear_diamonds_nv: LinearLayout
    private lateinit var tv_number_female: TextView
    private lateinit var iv_red_female: ImageView
    private lateinit var linear_male: LinearLayout
    private lateinit var tv_number_male: TextView
    private lateinit var linear_diamonds_male: LinearLayout
    private lateinit var tv_coupon_tishi_male: TextView
    private lateinit var linear_share_shouyi: LinearLayout
    private lateinit var linear_share_shouyi_female: LinearLayout
    private lateinit var linear_certify_shouyi_female: LinearLayout
    private lateinit var linear_diamonds_female: LinearLayout
    private lateinit var tv_shuijing_add: TextView
    private lateinit var tv_jinbi_add: TextView
    private lateinit var iv_like_mes: ImageView
    private lateinit var srl_mine: SmartRefreshLayout
    private lateinit var tv_diamond_balance_t: TextView
}
