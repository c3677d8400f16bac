/*
 * Runs the home tab screen. It builds a one- or two-page ViewPager bound to a sliding tab strip, a
 * recharge button that tells taps from drags by hand, and entry tiles that route by path string
 * through routerService. It also shows a fixed-size dialog for the fate-matching feature and seeds
 * a comma-joined list of common phrases into shared preferences. homePresenter is attached in
 * onCreateView and detached in onDestroy. Each onResume fetches the remaining match count and
 * writes it into tv_fate_matching, so initView must have assigned that view before the response
 * arrives.
 */
package com.milavia.xinshengxiangban.view.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.flyco.tablayout.SlidingTabLayout
import com.milavia.xinshengxiangban.bean.MatchingCountBean
import com.beltavik.base.mvp.ActivityCollector
import com.beltavik.base.mvp.fragment.BaseMainFragment
import com.beltavik.base.rest.BaseObserver
import com.beltavik.base.rest.WebApi
import com.beltavik.base.widget.TabIndicatorDrawable
import com.beltavik.interfaces.beans.base.PortalMenuItem
import com.beltavik.interfaces.beans.laixin.AdvertisementBean
import com.beltavik.interfaces.beans.laixin.GiftRollResponse
import com.beltavik.interfaces.beans.laixin.SettingsResponse
import com.beltavik.interfaces.presenter.IHomePresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.view.IHomeFragment

import i8.ClickUtils
import i8.SizeUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.R

import java.text.SimpleDateFormat

import javax.inject.Inject

import okhttp3.ResponseBody

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
class HomeNewFragment : BaseMainFragment(), IHomeFragment {

    companion object {
        private val logger = Logger.getLogger(HomeNewFragment::class.java)
    }

    /**
     * These injected fields are lateinit, so reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var homePresenter: IHomePresenter
    @Inject
    lateinit var routerService: IRouterService

    private var its = 0

    /**
     * Each title array must have the same length as the page count of the adapter it is paired
     * with in initView: two titles for the two-page adapter and one for the single-page adapter.
     */
    private val mTitles = arrayOf("推荐", "优质")
    private val mTitles1 = arrayOf("推荐")

    private lateinit var ll_top_action: LinearLayout
    private lateinit var mStl: SlidingTabLayout
    private lateinit var mVpMsg: ViewPager
    /**
     * Nullable, unlike the other views, so every use below goes through ?. and is skipped if the
     * layout has no such id.
     */
    private var btn_charge: LinearLayout? = null
    private lateinit var tv_fate_matching: TextView

    private val sdfDate by lazy { SimpleDateFormat("yyyy-MM-dd") }


    /**
     * The request is issued on the io scheduler and observed on the main thread, which lets onNext
     * set the TextView directly. A code of 0 shows the data value as the remaining count for
     * today; any other code shows the server message as a toast.
     */
    private fun getSoulMatchingCount() {
        webApi.getSoulMatchingCount(loginService.token2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(body: ResponseBody) {
                        super.onNext(body)
                        // body.string() consumes the response stream, so the body can be read only
                        // once here.
                        val response = JSON.parseObject(body.string(), MatchingCountBean::class.java)
                        if (response.code == 0) {
                            tv_fate_matching.text = "今日剩余 ${response.data} 次"
                        } else {
                            ToastUtils.make().show(response.message)
                        }
                    }


                })
    }


    /**
     * 缘分速配弹窗
     */
    fun getFrameFateMatching() {
        // context?.let yields null when the fragment has no context; the !! on the next use turns
        // that into a NullPointerException.
        val dialog = context?.let { Dialog(it, R.style.MyDialog) }
        val view = LayoutInflater.from(context).inflate(R.layout.pop_pipeis_sign, null)
        dialog!!.setContentView(view)
        // Tapping the dialog's button routes to the fate-matching list and then dismisses the
        // dialog, so the dialog never stays behind the new screen.
        view.findViewById<LinearLayout>(R.id.bt_charge_tips).setOnClickListener {
            routerService.routeToPath(activity, "ui/list/fate_matching")
            dialog.dismiss()
        }
        //使dialog全屏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // Each setFlags call passes the same value as flag and mask, so it turns on just that
            // flag and leaves the others alone.
            dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        dialog.setCancelable(true)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            // The width and height are given in dp (271 by 310) and converted to pixels for the
            // device, so the dialog keeps the same physical size across screen densities.
            lp.width = SizeUtils.dp2px(context, 271f)
            lp.height = SizeUtils.dp2px(context, 310f)
            window.attributes = lp
        }
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.a_home_action
    }

    override fun getLogTag(): String {
        return HomeNewFragment::class.java.toString()
    }

    /**
     * Returns before any lateinit view is assigned when view is null, which leaves every later
     * access to those views unsafe.
     */
    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        ll_top_action = view.findViewById<LinearLayout>(R.id.ll_top_action)
        mStl = view.findViewById<SlidingTabLayout>(R.id.stl)
        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())
        mVpMsg = view.findViewById<ViewPager>(R.id.vp_msg)
        btn_charge = view.findViewById<LinearLayout>(R.id.btn_charge)
        tv_fate_matching = view.findViewById<TextView>(R.id.tv_fate_matching)

        // 女性隐藏充值
        if (loginService.sex == 2) {
            btn_charge?.visibility = View.GONE
        } else {
            btn_charge?.visibility = View.VISIBLE
        }

        // Only this combination gets the second page. Index 0 is HomeFragment and every other
        // index is ExcellentFragment, which with getCount 2 means index 1.
        if (loginService.sex == 2 && loginService.isWhiteFemale) {
            // 优质
            mVpMsg.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {

                override fun getItem(index: Int): Fragment {
                    return if (index == 0) {
                        HomeFragment()
                    } else {
                        ExcellentFragment()
                    }
                }

                override fun getCount(): Int {
                    return 2
                }
            }
            mStl.setViewPager(mVpMsg, mTitles)
        } else {
            mVpMsg.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {

                override fun getItem(index: Int): Fragment {
                    return HomeFragment()
                }

                override fun getCount(): Int {
                    return 1
                }
            }
            mStl.setViewPager(mVpMsg, mTitles1)
        }

        // The touch listener below returns true for every event, which consumes the gesture; taps
        // on this button are routed from its ACTION_UP branch.
        btn_charge?.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            routerService.routeToPath(activity, "ui/charge/main")
        }

        mVpMsg.currentItem = 0

        // These are captured by the touch lambda and persist between events, so ACTION_UP compares
        // against the coordinates stored on ACTION_DOWN.
        var x1 = 0f
        var y1 = 0f
        var x2 = 0f
        var y2 = 0f
        // ACTION_DOWN shows the pressed background and ACTION_MOVE restores the normal one.
        // ACTION_UP opens the charge screen only if the finger moved 50 px or less on both axes.
        btn_charge?.setOnTouchListener { v, event ->
            val y = event.y
            ActivityCollector.lastActivity
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x
                    y1 = event.y
                    btn_charge?.setBackgroundResource(R.mipmap.icon_round_bigs)
                }
                MotionEvent.ACTION_MOVE -> {
                    btn_charge?.setBackgroundResource(R.mipmap.icon_round_big)
                }
                MotionEvent.ACTION_UP -> {
                    x2 = event.x
                    y2 = event.y
                    val dis = y1 - y2
                    val dis_x = x1 - x2
                    // Either direction counts as a drag. Example: down at (10,10) and up at
                    // (70,15) gives x2-x1 = 60 > 50, so the middle branch matches and nothing
                    // happens.
                    if (dis > 50 || y2 - y1 > 50) {
                    } else if (dis_x > 50 || x2 - x1 > 50) {
                    } else {
                        btn_charge?.setBackgroundResource(R.mipmap.icon_round_big)
                        routerService.routeToPath(activity, "ui/charge/main")
                    }
                }
            }
            true
        }

        //征婚
        view.findViewById<FrameLayout>(R.id.fl_zhenghun).setOnClickListener {
            routerService.routeToPath(activity, "ui/list/zhenghun")
        }

        //免费金币
        view.findViewById<FrameLayout>(R.id.fl_free_gold_coins).setOnClickListener {
            routerService.routeToPath(activity, "ui/list/freegoldcoins")
        }

        //下架私图
        view.findViewById<FrameLayout>(R.id.fl_delisting).setOnClickListener {
            routerService.routeToPath(activity, "ui/list/delistingstor")
        }

        //最佳男友
        view.findViewById<FrameLayout>(R.id.frame_bestpartner).setOnClickListener {
            // Only sex == 1 opens the feature; every other value gets a not-yet-open toast.
            if (loginService.sex == 1) {
                routerService.routeToPath(activity, "ui/list/bestpartner")
            } else {
                ToastUtils.make().show("暂未开放")
            }
        }

        //缘分速配
        view.findViewById<FrameLayout>(R.id.frame_fate_matching).setOnClickListener {
            if (loginService.sex == 1) {
                getFrameFateMatching()

            } else {
                ToastUtils.make().show("暂未开放")
            }
        }

        //常用语
        val commList = mutableListOf<String>()
        commList.add("想脱单上心声相伴，我俩要不聊一聊")
        commList.add("冬天了，申请陪你过冬")
        commList.add("日色还长，你我缓步踱")
        commList.add("冬天要温度还是风度")
        commList.add("先生我掐指一算，你五行缺我")
        commList.add("最美的不是下雨天，是曾与你躲过的屋檐~")
        commList.add("我会化作人间的风雨陪在你身边")
        commList.add("若你一贫如洗，我愿做你最后的行李")
        commList.add("世间所有的相遇，都是久别的重逢")
        commList.add("我养你呀")
        commList.add("只对你一人撒娇，做你一个人的女孩")
        commList.add("在所有的选择里我都选你。")
        commList.add("虽然你不能当饭吃，但是没有你我吃不下饭")
        commList.add("我想对着你碎碎念，分享我的各种无关紧要的小事")
        commList.add("这个冬天，你会来吗？")
        var s = ""
        for (i in 0 until commList.size) {
            if (i == 0) {
                s = commList[i] + ","
            } else if (i > 0 && i < commList.size - 1) {
                s = s + commList[i] + ","
            } else if (i == commList.size - 1) {
                s = s + commList[i]
            }
        }
        // Writes the default phrases only when the stored value equals an empty string, so a
        // non-empty saved list is not overwritten on each initView.
        if (SPStaticUtils.getString("common_phrases") == "") {
            SPStaticUtils.put("common_phrases", s)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached before the base class inflates the view, and in onDestroy it
        // is detached before super runs.
        homePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        homePresenter.onDestroy(this)
        super.onDestroy()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Each time the fragment becomes visible again, the pager returns to the first page.
        mVpMsg.currentItem = 0

    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than once at creation keeps the remaining-count label current
        // after returning from other screens, such as the fate-matching list.
        getSoulMatchingCount()
    }

    override fun customerService() {

    }

    override fun onSettingsResponse(isSucceed: Boolean, response: SettingsResponse?, message: String) {

    }

    override fun onSwitchTab() {
        // Switching to this tab asks the presenter to reload the new-function configuration.
        homePresenter.getNewFunctionConfig()
    }

    override fun onNewFunctionConfig(isEnable: Boolean) {

    }

    override fun onGiftRoll(giftRoll: GiftRollResponse) {
    }

    override fun onValentineEnableResponse(enable: Boolean) {
    }

    override fun onFreeVideoTips(enable: Boolean) {
    }

    override fun onAppVersionPermission() {
    }

    override fun onShowAwardPopup(name: String) {
    }

    override fun onShowMsgNotifyPermission(isOff: Boolean) {
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(paramMenuItem: MenuItem?, paramPortalMenuItem: PortalMenuItem?) {
    }

    override fun onBannerChanged(advertList: List<AdvertisementBean>) {
    }

    override fun onGiftsPopupChanged(isActive: Boolean, giftsList: List<GiftRollResponse>) {
    }

    override fun onTaskState(state: Long) {
    }
}
