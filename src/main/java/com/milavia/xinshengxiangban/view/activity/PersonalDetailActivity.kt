/*
 * Shows one user's profile page for the id passed in the intent as targetId, and turns presenter
 * callbacks into view state. Views are bound by resource name through annotations. initView wires
 * the lists, the cover banner and the scroll fade once. onResume asks the injected presenter for
 * client, profile, album, video-card and certify data every time the page comes back to the front,
 * plus short-video, remark and close data depending on the logged-in sex and userType. The
 * on...Response methods fill shared lists and fields such as clientBean, audioUrl, age, city, cost
 * and isBeBlack, which later click handlers read, so calls, wechat actions and blacklist changes
 * depend on those responses having arrived first. A voice clip plays through AudioPlayManager,
 * with an Rx countdown updating its duration label.
 */
package com.milavia.xinshengxiangban.view.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SPStaticUtils
import com.flyco.tablayout.SlidingTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.milavia.xinshengxiangban.adapter.AlbumAdapter
import com.milavia.xinshengxiangban.adapter.BasicInfoAdapter
import com.milavia.xinshengxiangban.adapter.CoverBannerAdapter
import com.milavia.xinshengxiangban.adapter.FriendCircleAdapter
import com.milavia.xinshengxiangban.adapter.VideoGridAdapter
import com.milavia.xinshengxiangban.view.popup.ExchangeWechatPopup
import com.milavia.xinshengxiangban.view.popup.InputPopup
import com.milavia.xinshengxiangban.view.popup.PermissionDisabledPopup
import com.milavia.xinshengxiangban.view.popup.SendMediaPopup
import com.milavia.xinshengxiangban.view.popup.TipsPopup
import com.milavia.xinshengxiangban.view.popup.UploadPopup
import com.milavia.xinshengxiangban.view.widget.RecycleBannerAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.beltavik.base.mvp.PortalActivity
import com.beltavik.base.mvp.fragment.BaseMainFragment
import com.beltavik.base.rest.CommonObserver
import com.beltavik.base.utils.PermissionManagerUtil
import com.beltavik.base.widget.MomentViewInfo
import com.beltavik.base.widget.MyLinearLayoutManager
import com.beltavik.base.widget.transform.GlideRoundTransform
import com.beltavik.interfaces.beans.base.PortalMenuItem
import com.beltavik.interfaces.beans.laixin.CertifyStatusBean
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.beans.laixin.CoverBean
import com.beltavik.interfaces.beans.laixin.CoverBeans
import com.beltavik.interfaces.beans.laixin.FemaleCostBean
import com.beltavik.interfaces.beans.laixin.GuardResponse
import com.beltavik.interfaces.beans.laixin.MomentBean
import com.beltavik.interfaces.beans.laixin.ProfileBean
import com.beltavik.interfaces.beans.laixin.SimpleBean
import com.beltavik.interfaces.beans.laixin.WechatStatusBean
import com.beltavik.interfaces.presenter.IPersonalDetailPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.view.IPersonDetailActivity
import com.previewlibrary.GPreviewBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import f8.ImageLoader
import i8.ClickUtils
import i8.ColorUtils
import i8.PermissionUtils
import i8.SizeUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.rong.callkit.R

import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_personal_detail")
class PersonalDetailActivity : PortalActivity(), IPersonDetailActivity {

    /**
     * Hint label that showVolumeTishi fades in and out when the music stream volume is low while
     * another user's voice clip is shown.
     */
    @ViewById(resName = "tv_volume_tishi")
    lateinit var tv_volume_tishi: TextView

    /**
     * Moment section container; onFriendCircle shows it when images exist, or when userType is 1
     * even if the list is empty.
     */
    @ViewById(resName = "rl_moment")
    lateinit var rl_moment: RelativeLayout

    //接口
    @Inject
    lateinit var personalDetailPresenter: IPersonalDetailPresenter

    //录音定时器是否启动过一次
    private var playOnetimes: Boolean = false

    /**
     * Subscription of the running countdown from startCounting. stopPlay disposes it, and
     * startCounting disposes a live one first, so at most one countdown writes to tv_audio at a
     * time.
     */
    var audioCountDispose: Disposable? = null

    /**
     * Set only by onStatusChanged. onWechat treats null as no block; only a non-null status whose
     * id-card value is not 1 redirects to certification.
     */
    private var certifyStatus: CertifyStatusBean? = null

    /**
     * Its alpha is driven by the scroll listener in initView, together with tv_top_nickname.
     */
    @ViewById(resName = "top_bar")
    lateinit var top_bar: View

    //用户类型
    internal val userType by lazy { this.intent.getIntExtra("userType", 0) }

    //顶部背景
    @ViewById(resName = "iv_personal_bg")
    lateinit var iv_personal_bg: ImageView

    /**
     * Scroll container whose vertical offset controls how opaque the top bar is.
     */
    @ViewById(resName = "nsv")
    lateinit var nsv: NestedScrollView

    //相册
    @ViewById(resName = "rv_album")
    lateinit var rv_album: RecyclerView

    /**
     * Album section container.
     */
    @ViewById(resName = "rl_album")
    lateinit var rl_album: RelativeLayout

    //短视频
    @ViewById(resName = "rv_short_video")
    lateinit var rv_short_video: RecyclerView

    /**
     * Short-video section container, hidden by onShortVideoResponse when the list is empty.
     */
    @ViewById(resName = "rl_short_video")
    lateinit var rl_short_video: RelativeLayout

    /**
     * Visible only when userType is 1 (set in onClientResponse); otherwise INVISIBLE, so it keeps
     * its space.
     */
    @ViewById(resName = "tv_edit_info")
    lateinit var tv_edit_info: TextView

    @Click(resName = ["iv_back"])
    fun onBack() {
        finish()
    }

    //动态
    @ViewById(resName = "rv_moment")
    lateinit var rv_moment: RecyclerView

    /**
     * Pull-to-refresh on the moment area. Its listener re-requests client, album and video-card
     * status, but not profile or moments.
     */
    @ViewById(resName = "srl_moment")
    lateinit var srl_moment: SmartRefreshLayout

    @ViewById(resName = "stl")
    lateinit var stl: SlidingTabLayout

    @ViewById(resName = "vp_person")
    lateinit var vp_person: ViewPager

    //头像
    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView

    //昵称(顶部)
    @ViewById(resName = "tv_top_nickname")
    lateinit var tv_top_nickname: TextView

    //昵称
    @ViewById(resName = "tv_nickname")
    lateinit var tv_nickname: TextView

    //简介
    @ViewById(resName = "tv_description")
    lateinit var tv_description: TextView

    //心声相伴号
    @ViewById(resName = "tv_appcode")
    lateinit var tv_appcode: TextView

    //声音认证
    @ViewById(resName = "rl_audio")
    lateinit var rl_audio: RelativeLayout

    //透明层
    @ViewById(resName = "ll_audio")
    lateinit var ll_audio: RelativeLayout

    //音频图片
    @ViewById(resName = "iv_audio")
    lateinit var iv_audio: ImageView

    //音频时长
    @ViewById(resName = "tv_audio")
    lateinit var tv_audio: TextView

    //真人认证
    @ViewById(resName = "tv_real_man")
    lateinit var tv_real_man: TextView

    //实名认证
    @ViewById(resName = "tv_real_name")
    lateinit var tv_real_name: TextView

    @ViewById(resName = "ll_real_name")
    lateinit var ll_real_name: LinearLayout

    @ViewById(resName = "ll_real_people")
    lateinit var ll_real_people: LinearLayout

    //在线状态
    @ViewById(resName = "iv_online")
    lateinit var iv_online: ImageView

    //在线
    @ViewById(resName = "tv_online")
    lateinit var tv_online: TextView

    //交友状态底下
    @ViewById(resName = "ll_online")
    lateinit var  ll_online: LinearLayout

    //关注布局
    @ViewById(resName = "linear_like")
    lateinit var linear_like: LinearLayout

    //文本状态
    @ViewById(resName = "tv_like")
    lateinit var tv_like: TextView

    //私信
    @ViewById(resName = "ll_sms_contact")
    lateinit var ll_sms_contact: LinearLayout

    /**
     * Toggled by onFreeVideoTips, and only when the logged-in sex is 1; INVISIBLE rather than GONE
     * keeps the layout from shifting.
     */
    @ViewById(resName = "tv_free_video")
    lateinit var tv_free_video: TextView

    //微信,查看,设置
    @ViewById(resName = "ll_wechat")
    lateinit var llWeChat: LinearLayout

    //微信,查看,设置
    @ViewById(resName = "tv_wechat")
    lateinit var tvWechat: TextView

    //联系人按钮
    @ViewById(resName = "ll_contact")
    lateinit var ll_contact: RelativeLayout

    /**
     * Anchor for the report/dislike attach list in onOperation; hidden when userType is 1.
     */
    @ViewById(resName = "iv_operation")
    lateinit var iv_operation: ImageView

    /**
     * Shown only when userType is 1; its click opens the album route with userType 1.
     */
    @ViewById(resName = "iv_add_album")
    lateinit var iv_add_album: ImageView

    //私信/搭讪
    @ViewById(resName = "tv_sms_love")
    lateinit var tv_sms_love: TextView

    @ViewById(resName = "iv_sms_love")
    lateinit var iv_sms_love: ImageView

    @ViewById(resName = "iv_sms_chat")
    lateinit var iv_sms_chat: ImageView


    /**
     * Read from the intent on first use. It must be present or the !! throws a
     * NullPointerException, and nearly every presenter request here is keyed on it.
     */
    private val targetId by lazy { this.intent.getStringExtra("targetId")!! }

    /**
     * Text comes from onRemarksNameResponse and visibility from onClose; when userType is 1,
     * onResume hides it and skips both requests.
     */
    @ViewById(resName = "tv_remarks_name")
    lateinit var tv_remarks_name: TextView

    @ViewById(resName = "iv_remarks_name")
    lateinit var iv_remarks_name: ImageView

    /**
     * Blank until onClientResponse copies the client's voice url. playAudio and onAudioIv branch
     * on blank versus set.
     */
    private var audioUrl: String = ""
    /**
     * Clip length in seconds. It is shown as "Ns" on tv_audio and copied into time as the
     * countdown length.
     */
    private var audioDuration = 0
    private var idspossion = 0
    private var appcode: String = ""
    private var age: String = ""
    private var city: String = ""
    /**
     * Chooses which attach list onOperation shows. onJoinBlacklist sets it and onRemoveBlacklist
     * clears it, so the menu flips without refetching the client.
     */
    private var isBeBlack: Boolean = false
    /**
     * True from the player's onStart until stopPlay. playAudio uses it to toggle, and onAudioTv
     * ignores taps while it is set.
     */
    private var isAudioPlaying = false
    /**
     * Set before checkPermission so that, once permissions are granted, the voice-signature
     * recorder opens. onContact clears it for the video path.
     */
    private var isClickAudio = false
    private var wechatState: Int = 1


    //接口
    @Inject lateinit var loginService: ILoginService

    @Inject lateinit var routerService: IRouterService

    @Inject lateinit var imService: IImService

    @Inject lateinit var checkService: ICheckService

    /**
     * Null until onClientResponse. onContact guards against null, but several later handlers
     * dereference it with !!, so they rely on the client response having arrived.
     */
    var clientBean: ClientBean? = null

    /**
     * Filled by onFemaleCost. checkVoiceCost and checkVideoCost dereference its fields with !!, so
     * it must be set before they run for the sex-1 case.
     */
    private var cost: FemaleCostBean? = null


    //轮播
    @ViewById(resName = "banner_cover")
    lateinit var banner_cover: Banner<CoverBean, CoverBannerAdapter>

    @ViewById(resName = "recycle_banner")
    lateinit var recycle_banner: RecyclerView

    /**
     * Replaced with a new instance on every onCoverUpdate. onPageSelected dereferences it with !!,
     * so it has to exist before the banner pages.
     */
    var recycleBannerAdapter: RecycleBannerAdapter? = null

    var imageUrls: List<String> = listOf(
        "https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png",
        "https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg",
        "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg",
        "https://img.zcool.cn/community/01700557a7f42f0000018c1bd6eb23.jpg"
    )

    //基本信息
    @ViewById(resName = "rv_basic_info")
    lateinit var rv_basic_info: RecyclerView

    /**
     * 微信是否展示
     */
    private fun canWechatShow(): Boolean {
        // Reads a persisted channel-type string and allows the wechat entry for every value except
        // the single literal compared here.
        return SPStaticUtils.getString("toufang_channel_type") != "oppo"
    }

    /**
     * RequiresApi M because View.setOnScrollChangeListener exists only from API 23.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.M)
    @AfterViews fun initView() {

        nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val imageHeight: Int = iv_personal_bg.getHeight() - top_bar.getHeight();
            try {
                // At the top, or on an overscroll that gives a negative value, the bar and top
                // nickname are fully transparent.
                if (scrollY <= 0) {       //完全透明
                    top_bar.alpha = 0f
                    tv_top_nickname.alpha = 0f;
                } else if (scrollY in 1..(imageHeight - 1)) {   //中间状态 随着往上滑动，透明度逐渐增加
                    top_bar.visibility = View.VISIBLE
                    tv_top_nickname.visibility = View.VISIBLE
                    val alpha: Float = scrollY.toFloat() / imageHeight
                    top_bar.alpha = alpha
                    tv_top_nickname.alpha = alpha
                } else {
                    top_bar.alpha = 1f
                    tv_top_nickname.alpha = 1f
                }

            } catch (e: Exception) {

            }
        })

        //刷新
        srl_moment.setOnRefreshListener {
            // The refresh indicator is closed at once, before the requests return; it does not
            // wait for the data.
            srl_moment.finishRefresh()
            personalDetailPresenter.getClient(targetId)
            personalDetailPresenter.getAlbum(targetId)
            personalDetailPresenter.videoCardStatus(targetId)
        }

        //延迟加载轮播
        mHandler.postDelayed({
            banner_cover.setAdapter(coverAdapter)
        }, 500)
        banner_cover.setCurrentItem(banner_cover.startPosition)
        banner_cover.setIndicator(CircleIndicator(this))
        banner_cover.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        banner_cover.setIndicator(banner_cover.indicator, false)
        //设置指示器的位置，4个边距顺序是left、top、right、bottom
        banner_cover.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(30f)))
        //点击监听
        banner_cover.setOnBannerListener { data, position ->
            bannerLists.clear()
            for (coverBean: CoverBean in albumBean) {
                bannerLists.add(MomentViewInfo(coverBean.getSignUrl()))
            }
            GPreviewBuilder
                .from(this)
                .setData(bannerLists)
                .setCurrentIndex(position)
                .e(true).d(false).setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
        }
        banner_cover.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Each pass clears index and sets position, so after the loop only the selected
                // page is flagged. Example: 3 thumbnails, position 1 gives false, true, false. The
                // strip is then redrawn and scrolled to that thumbnail.
                for (index: Int in 0..(recycleBannerAdapter!!.data.size - 1)) {
                    recycleBannerAdapter?.data?.get(index)!!.setIdsss(false)
                    recycleBannerAdapter?.data?.get(position)!!.setIdsss(true)

                }
                recycleBannerAdapter?.notifyDataSetChanged()
                recycle_banner.smoothScrollToPosition(position)
            }
        })

        //短视频
        var manager = MyLinearLayoutManager(this)
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_short_video.setLayoutManager(manager)
        rv_short_video.adapter = shortVideoAdapter

        //相册
        var manager2 = MyLinearLayoutManager(this)
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_album.setLayoutManager(manager2)
        rv_album.adapter = albumAdapter

        //动态
        var friendCircleManager = MyLinearLayoutManager(this)
        friendCircleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_moment.setLayoutManager(friendCircleManager)
        rv_moment.adapter = friendCircleAdapter

        //基本信息
        var manager3 = FlexboxLayoutManager(this)
        manager3.flexDirection = FlexDirection.ROW
        manager3.flexWrap = FlexWrap.WRAP
        manager3.justifyContent = JustifyContent.FLEX_START
        rv_basic_info.setLayoutManager(manager3)
        rv_basic_info.adapter = basicInfoAdapter

        // Moments are requested only here, once per activity, not again in onResume.
        personalDetailPresenter.refreshMoment(targetId)

        // When the logged-in sex is 1, short videos are requested here as well as in onResume. The
        // wechat visibility query runs only for other users' pages and only when canWechatShow
        // allows it; its answer arrives in onViewWechat.
        if (loginService.getSex() == 1) {
            //获取短视频
            personalDetailPresenter.getShortVideo(targetId)

            //查看微信
            if (userType != 1 && canWechatShow()) {
                personalDetailPresenter.viewWechat()
            }
        }

    }

    /**
     * Backing list owned by basicInfoAdapter; addBasicInfo clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    private val basicInfo by lazy { mutableListOf<SimpleBean>() }

    private val basicInfoAdapter by lazy { BasicInfoAdapter(this, basicInfo) }

    /**
     * Builds the tag list from a profile plus the age and city fields that onClientResponse
     * stored. It is called from onProfileResponse, which onClientResponse triggers after storing
     * those fields.
     */
    private fun addBasicInfo(bean: ProfileBean) {
        basicInfo.clear()
        // Sex 2 gives one label; every other value, including 0, gives the other.
        var sx = if (bean.getSex() == 2) {
            "女"
        } else {
            "男"
        }
        // Default text used when the marital status is exactly 2.
        var singles = "离异"
        val simpleBean = SimpleBean("性别", sx)
        basicInfo.add(simpleBean)
        // For sex 2, age comes from the client response field age and is added before emotional
        // status. For other sexes, age comes from the profile and is added after status and city.
        if (bean.getSex() == 2) {
            if (!age.isNullOrEmpty()) {
                val simpleBean = SimpleBean("年龄", age + "岁")
                basicInfo.add(simpleBean)
            }
            // Marital status mapping: 0 gives the single label, 2 keeps the default, any other
            // positive value gives the third label, and a negative value omits the tag.
            if (bean.getMarital_status() >= 0) {
                if (bean.getMarital_status() == 0) {
                    singles = "单身"
                } else if (bean.getMarital_status() != 2) {
                    singles = "单亲"
                }
                val simpleBean = SimpleBean("情感状态", singles)
                basicInfo.add(simpleBean)
            }
        } else {
            if (bean.getMarital_status() >= 0) {
                if (bean.getMarital_status() == 0) {
                    singles = "单身"
                } else if (bean.getMarital_status() != 2) {
                    singles = "单亲"
                }
                val simpleBean = SimpleBean("情感状态", singles)
                basicInfo.add(simpleBean)
            }
            // City is added only for sex 1. onClientResponse also clears city whenever the
            // client's sex is not 1.
            if (!city.isNullOrEmpty() && bean.getSex() == 1) {
                val simpleBean = SimpleBean("所在地", city)
                basicInfo.add(simpleBean)
            }
            if (!bean.getAge().isNullOrEmpty()) {
                val simpleBean = SimpleBean("年龄", bean.getAge() + "岁")
                basicInfo.add(simpleBean)
            }
        }
        if (!bean.getHeight().isNullOrEmpty()) {
            val simpleBean = SimpleBean("身高", bean.getHeight().toString())
            basicInfo.add(simpleBean)
        }
        if (!bean.getWeight().isNullOrEmpty()) {
            val simpleBean = SimpleBean("体重", bean.getWeight().toString())
            basicInfo.add(simpleBean)
        }
        if (!bean.getOccupation().isNullOrEmpty()) {
            val simpleBean = SimpleBean("职业", bean.getOccupation().toString())
            basicInfo.add(simpleBean)
        }
        if (!bean.getIncome().isNullOrEmpty()) {
            // The value repeats a label prefix, so the tag reads as prefix plus the income string.
            val simpleBean = SimpleBean("年收入", "年收入：" + bean.getIncome())
            basicInfo.add(simpleBean)
        }
        // The has-house and has-car getters are compared with null, so a missing value omits the
        // tag, while true or false picks one of two texts.
        if (bean.getHas_house() != null) {
            val houses = if (bean.getHas_house()) "有房" else "暂未购房"
            val simpleBean = SimpleBean("是否购房", houses)
            basicInfo.add(simpleBean)
        }
        if (bean.getHas_car() != null) {
            val cars = if (bean.getHas_car()) "有车" else "暂未购车"
            val simpleBean = SimpleBean("是否购车", cars)
            basicInfo.add(simpleBean)
        }
        // 最多保留 9 项
        for (i in 0..basicInfo.size - 1) {
            if (i > 8) {
                basicInfo.removeAt(9)
            }
        }
        basicInfoAdapter.notifyDataSetChanged()
    }

    /**
     * True when the music stream is at least 20% of its maximum. Example: max 15 gives a threshold
     * of 3.0, so volume 2 returns false and volume 3 returns true.
     */
    private fun checkMusicVolume(): Boolean {
        var am = getSystemService(Context.AUDIO_SERVICE) as AudioManager;
        val maxVolume: Int = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val curVolume: Int = am.getStreamVolume(AudioManager.STREAM_MUSIC)
        return !(curVolume < maxVolume * 0.2)
    }

    /**
     * Collects the storage and record-audio permissions not yet granted and requests them with
     * code 0. When nothing is missing, it opens the voice-signature recorder, but only if
     * isClickAudio is set.
     */
    private fun checkPermission() {
        //6.0才用动态权限 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            )
            val permissionList: MutableList<String> = ArrayList()
            val length = permissions.size
            for (i in 0 until length) {
                val permission = permissions[i]
                if (this.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission)
                }
            }
            if (!permissionList.isEmpty()) { //有未授予的权限，请求权限
                // Request code 0 is what onRequestPermissionsResult matches. When all are granted
                // it re-enters this method, which then reaches the routing branch.
                PermissionUtils.requestPermissions(this, Array<String>(permissionList.size){it->permissionList[it]}, 0);
            } else { //权限都已授予
                if (isClickAudio) {
                    routerService.routeToPath(this, "ui/voice/signature")
                }
            }
        } else { //这个说明系统版本在6.0之下，不需要动态获取权限。
            if (isClickAudio) {
                routerService.routeToPath(this, "ui/voice/signature")
            }
        }
    }


    private val bannerLists by lazy {
        ArrayList<MomentViewInfo>()
    }

    /**
     * Cover list shared by coverAdapter, albumAdapter, the banner click preview and onCoverUpdate,
     * which replaces its contents in place.
     */
    private val albumBean by lazy {
        ArrayList<CoverBean>()
    }

    private val shortVideoList by lazy {
        ArrayList<CoverBean>()
    }
    /**
     * Created on first access in initView. An item tap passes the tapped cover and the target id
     * to the video-cover route.
     */
    private val shortVideoAdapter by lazy {
        VideoGridAdapter(this, 0, shortVideoList).apply {
            setItemClickListener(object : VideoGridAdapter.OnItemClickListener {
                override fun onItemClick(type: Int, position: Int, data: CoverBean?) {
                    val bundle = Bundle()
                    bundle.putSerializable("videoCover", data)
                    bundle.putSerializable("targetId", targetId)
                    routerService.routeToPath(this@PersonalDetailActivity,"ui/videocover",bundle,)
                }
            })
        }
    }

    private val friendCircle by lazy {
        ArrayList<String>()
    }

    private val coverAdapter by lazy {
        CoverBannerAdapter(this, albumBean)
    }

    private val friendCircleAdapter by lazy {
        FriendCircleAdapter(this, friendCircle).apply {
            setItemClickListener(object : FriendCircleAdapter.OnItemClickListener {
                override fun onItemClick(type: Int, position: Int, data: String?) {
                    // Which item was tapped is ignored; every tap opens the moment list for the
                    // target, titled with the current nickname, which may be null before the
                    // client arrives.
                    routerService.routeToPath(this@PersonalDetailActivity,"ui/mine/moment", mapOf("targetId" to targetId, "title" to clientBean?.getNickname(), "userType" to userType))
                }
            })
        }
    }

    private val albumAdapter by lazy {
        AlbumAdapter( this,0, albumBean).apply {
            setItemClickListener(object : AlbumAdapter.OnItemClickListener {
                override fun onItemClick(type: Int, position: Int, data: CoverBean?) {
                    val bundle = Bundle()
                    // Reads the cover from albumBean by position rather than using the data
                    // argument, and starts the album-cover route for result with request code
                    // 1331.
                    bundle.putSerializable("album", albumBean.get(position))
                    bundle.putSerializable("targetId", targetId)
                    bundle.putSerializable("userType",userType)
                    routerService.routeToActivityForResult(this@PersonalDetailActivity,"ui/albumcover", 1331, bundle)
                }
            })
        }
    }

    /**
     * True, meaning a top-up is needed, only when the logged-in sex is 1 and the remaining
     * diamonds are below the minimum voice cost. Example: 30 remaining against a minimum of 50
     * returns true. Every other sex always returns false.
     */
    private fun checkVoiceCost(): Boolean {
        if (loginService.getSex() == 1) {
            if ((cost?.remainDiamonds!!) < (cost?.minVoiceCost!!)) {
                return true
            }
        }
        return false
    }


    /**
     * Same rule as checkVoiceCost, using the minimum video cost.
     */
    private fun checkVideoCost(): Boolean {
        if (loginService.getSex() == 1) {
            if ((cost?.remainDiamonds!!) < (cost?.minVideoCost!!)) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the covers into the shared albumBean, refreshes both adapters on it, and builds a
     * separate thumbnail strip.
     */
    override fun onCoverUpdate(coverList: MutableList<CoverBean>) {
        albumBean.clear()
        albumBean.addAll(coverList)
        coverAdapter.notifyDataSetChanged()
        albumAdapter.notifyDataSetChanged()
        var coverLists: MutableList<CoverBeans> = mutableListOf()
        // Only the first thumbnail starts selected, so 3 covers give true, false, false, matching
        // the banner's first page until onPageSelected changes it.
        for (index: Int in 0..(coverList.size - 1)) {
            if (index == 0) {
                coverLists.add(CoverBeans(coverList[index].getSignUrl(), true))
            } else {
                coverLists.add(CoverBeans(coverList[index].getSignUrl(), false))
            }

        }
        // A new strip adapter and layout manager are installed on each update, so the selection
        // state restarts at the first cover.
        recycleBannerAdapter = RecycleBannerAdapter(R.layout.item_recycle_banner, coverLists)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_banner.setLayoutManager(linearLayoutManager)
        recycle_banner.setAdapter(recycleBannerAdapter)
        // The default header background shows only when there are no covers; otherwise the banner
        // replaces it.
        iv_personal_bg.setVisibility(if (albumBean.isEmpty()) View.VISIBLE else View.GONE)
    }

    /**
     * Registers this activity with the presenter so that its responses come back through the
     * IPersonDetailActivity callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalDetailPresenter.onCreate(this)

    }

    /**
     * Unregisters from the presenter and clears every pending mHandler task, including the delayed
     * banner adapter set-up.
     */
    override fun onDestroy() {
        super.onDestroy()
        personalDetailPresenter.onDestroy(this)
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Stops the voice clip and its countdown whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopPlay()
    }

    /**
     * Refetches client, profile, album, video-card and certify data each time the page resumes, so
     * changes made on pages opened from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        personalDetailPresenter.getClient(targetId)
        personalDetailPresenter.getProfile(targetId)
        personalDetailPresenter.getAlbum(targetId)
        personalDetailPresenter.videoCardStatus(targetId)
        personalDetailPresenter.getCertifyStatus()

        // Short videos are fetched only when the logged-in sex is 1.
        if (loginService.getSex() == 1)
            personalDetailPresenter.getShortVideo(targetId)

        val name = "attention_look_$targetId"
        // 1800000 ms is 30 minutes. lookClient is sent only when ClickUtils.isIntervalPassed returns
        // true for this per-target key.
        var isUpToHalfHour = ClickUtils.isIntervalPassed(name, 1800000L)
        if (isUpToHalfHour) {
            personalDetailPresenter.lookClient(targetId)
        }
        // Remark name and close data are fetched only for other users. For userType 1, both remark
        // views are hidden here.
        if (userType != 1) {
            personalDetailPresenter.getRemarksName(targetId)
            personalDetailPresenter.getClose(targetId)
        } else {
            tv_remarks_name.visibility = View.GONE
            iv_remarks_name.visibility = View.GONE
        }
    }

    /**
     * Shared handler for the message and video buttons. The client must be loaded and
     * checkRealCertify must pass before either action runs.
     */
    @Click(resName = ["ll_sms_contact", "iv_video_contact",])
    fun onContact(view: View) {
        if (clientBean == null) {
            showToast("目标用户为空")
            return
        }
        if (!checkService.checkRealCertify()) {
            return
        }
        when (view.id) {
            R.id.ll_sms_contact -> {
                // The answer comes back through onStrangerHi, which decides between a toast, a
                // payment prompt, a greeting set-up, or opening the chat.
                personalDetailPresenter.strangerHi(clientBean!!.getId())
            }
            R.id.iv_video_contact -> {
                // Debounces double taps. isClickAudio is cleared so that a later permission grant
                // does not open the recorder. The loading indicator started here is stopped by
                // onFemaleCost or onFemaleCostError.
                if (ClickUtils.isFastClick()) {
                    return
                }
                isClickAudio = false
                startLoading()
                personalDetailPresenter.checkConsumption(targetId, "videoCall")
            }
        }
    }

    private fun showChangePopup() {
        // Posts true on the key_show_pay_popup bus channel for whichever subscriber shows the
        // payment popup.
        LiveEventBus.get("key_show_pay_popup").post(true)
    }

    /**
     * Prices shown in the popup stay 0 unless the logged-in sex is 1. Choice 0 is voice and 1 is
     * video; each checks the balance first, sends the user to top up if it is short, and otherwise
     * starts the call with clientBean, which must already be set.
     */
    private fun showVoiceAndVideoPopup(bean: FemaleCostBean) {
        var voiceCost = 0
        var videoCost = 0
        if (loginService.getSex() == 1) {
            voiceCost = bean.minVoiceCost
            videoCost = bean.minVideoCost
        }
        XPopup.Builder(this)
            .asCustom(SendMediaPopup(this, voiceCost, videoCost
                , callback@{ id ->
                    if (ClickUtils.isFastClick()) {
                        return@callback
                    }
                    when (id) {
                        0 -> {
                            if (checkVoiceCost()) {
                                showChangePopup()
                                return@callback
                            }
                            //语音通话
                            personalDetailPresenter.audioContact(this@PersonalDetailActivity, clientBean!!)
                        }

                        1 -> {
                            if (checkVideoCost()) {
                                showChangePopup()
                                return@callback
                            }
                            //视频通话
                            personalDetailPresenter.videoContact(this@PersonalDetailActivity, clientBean!!)
                        }
                    }
                })).show()
    }

    private fun showVolumeTishi() {
        // The hint fades in over 1 s. The fade-out waits for both the fade-in and a 3000 ms delay,
        // so the hint stays visible for about 2 s before fading over another second.
        val fadeIn = ObjectAnimator.ofFloat(tv_volume_tishi, "alpha", 0f, 1f).setDuration(1000)
        val fadeOut = ObjectAnimator.ofFloat(tv_volume_tishi, "alpha", 1f, 0f).setDuration(1000)
        val animatorSet = AnimatorSet()
        animatorSet.play(fadeOut).after(fadeIn).after(3000)
        animatorSet.start()
    }

    //关注
    @Click(resName = ["linear_like"])
    fun onLike() {
        // Follow toggling requires certification, and does nothing until the client has loaded;
        // the result is applied in onLikeResponse.
        if (!checkService.checkRealCertify()) {
            return
        }
        if (clientBean != null) {
            personalDetailPresenter.like(clientBean!!)
        }
    }


    //查看相册
    @Click(resName = ["iv_add_album"])
    fun onAddAlbum() {
        // Always passes userType 1 to the album route, unlike onAlbumMore, which passes this
        // page's userType.
        routerService.routeToPath(this, "ui/album", mapOf("targetId" to targetId, "userType" to 1))
    }

    //查看相册more
    @Click(resName = ["tv_album_more"])
    fun onAlbumMore() {
        routerService.routeToPath(this, "ui/album", mapOf("targetId" to targetId, "userType" to userType))
    }

    //音频.
    @Click(resName = ["iv_audio"])
    fun onAudioIv() {
        // With no voice clip, the image opens the recorder through the permission check; otherwise
        // it toggles playback.
        if (audioUrl.isBlank()) {
            isClickAudio = true
            checkPermission()
        } else {
            playAudio()
        }
    }

    //音频.
    @Click(resName = ["tv_audio"])
    fun onAudioTv() {
        // Taps are ignored during playback, and only when userType is 1 does the text open the
        // recorder.
        if (isAudioPlaying) {
            return
        }
        if (userType == 1) {
            isClickAudio = true
            checkPermission()
        }
    }

    @Click(resName = ["iv_avatar"])
    fun onAvatar() {
        // Opens a full-screen viewer from the avatar view; the url may be null before the client
        // loads.
        XPopup.Builder(this).asImageViewer(iv_avatar, clientBean?.getAvatar(), SmartGlideImageLoader()).show()
    }


    //用户信息
    @SuppressLint("ResourceAsColor")
    override fun onClientResponse(target: ClientBean) {
        // Stores the client, then updates chat text, online state, follow state, editing controls,
        // header text, voice state and certification badges. It finishes by asking for friend
        // status and the profile.
        clientBean = target
        isBeBlack = target.is_be_black()
        if (clientBean!!.getHasChat()) {
            tv_sms_love.text = "私聊"
        } else {
            tv_sms_love.text = "搭讪"
        }
        // Online state is shown only for sex 1. Status 0 hides the dot, 1 shows green, and 2 or 3
        // show yellow; any other value leaves the previous dot and text unchanged.
        if (clientBean!!.getSex() == 1) {
            ll_online.visibility = View.VISIBLE
            when (clientBean!!.getRt_status()) {
                0 -> {
                    iv_online.visibility = View.GONE
                    tv_online.text = "离线"
                    tv_online.setTextColor(ColorUtils.getColor(R.color.txt_A6))
                }

                // 在线
                1 -> {
                    iv_online.visibility = View.VISIBLE
                    iv_online.setImageResource(R.mipmap.icon_personal_online_green)
                    tv_online.text = "他在线"
                    tv_online.setTextColor(ColorUtils.getColor(R.color.text_secondary))
                }

                // 离开
                2, 3 -> {
                    iv_online.visibility = View.VISIBLE
                    iv_online.setImageResource(R.mipmap.icon_personal_online_yellow)
                    tv_online.text = "当前离开"
                    tv_online.setTextColor(ColorUtils.getColor(R.color.text_secondary))
                }
            }
        } else {
            ll_online.visibility = View.GONE
        }
        // The same styling is repeated in onLikeResponse, so both must change together to keep the
        // followed and unfollowed looks consistent.
        if (clientBean!!.is_my_like()) {
            tv_like.setTextColor(Color.parseColor("#BD6AFF"))
            linear_like.setBackgroundResource(R.drawable.bg_red_info_round_big_sel)
            tv_like.text = "已关注"
        } else {
            tv_like.setTextColor(Color.parseColor("#FFFFFF"))
            linear_like.setBackgroundResource(R.drawable.bg_red_info_round_big_ss)
            tv_like.text = "关注"
        }

        // userType 1 shows the edit, album-add and set-wechat controls and hides contact, the menu
        // and online state; other values show contact with the view-wechat text.
        if (userType == 1) {
            tv_edit_info.visibility = View.VISIBLE
            ll_contact.visibility = View.INVISIBLE
            iv_operation.visibility = View.GONE
            iv_add_album.visibility = View.VISIBLE
            ll_online.visibility = View.GONE
            tvWechat.text = "设置微信"
        } else {
            tv_edit_info.visibility = View.INVISIBLE
            ll_contact.visibility = View.VISIBLE
            tvWechat.text = "查看微信"
        }
        // The avatar url is dereferenced with !!, so a client without an avatar throws here.
        ImageLoader.getInstance().loadImage(this, clientBean?.getAvatar()!!, GlideRoundTransform(this, 10), iv_avatar)

        tv_top_nickname.text = clientBean?.getNickname()
        tv_nickname.text = clientBean?.getNickname()
        tv_description.text = clientBean?.getDescription()
        tv_description.visibility = if (clientBean?.getDescription().isNullOrEmpty()) View.GONE else View.VISIBLE
        // age and appcode are stored with toString, and addBasicInfo later reads age. City is
        // overwritten only by a non-empty value, so an earlier city survives a response without
        // one.
        appcode = clientBean?.getAppcode().toString()
        age = clientBean?.getAge().toString()
        if (!clientBean?.getCurrent_city().isNullOrEmpty()) {
            city = clientBean?.getCurrent_city().toString()
        }
        tv_appcode.text = "心声相伴号:${appcode}"
        // Blank voice shows the record label. Otherwise the duration label is set only before the
        // first playback, so a refresh after playing does not overwrite it; stopPlay restores it
        // anyway.
        this.audioUrl = clientBean?.getVoice().orEmpty()
        audioDuration = clientBean?.getVoice_duration()!!
        if (clientBean?.getVoice().isNullOrBlank()) {
            iv_audio.setImageResource(R.mipmap.ic_record_voice_bgs)
            tv_audio.text = "录制"
        } else {
            if (!playOnetimes) {
                iv_audio.setImageResource(R.mipmap.ic_record_voice_bgs)
                tv_audio.text = "${clientBean?.getVoice_duration()}s"
            }
        }
        // Certification badges are only ever set visible here, never hidden again by a later
        // response.
        if (clientBean?.getReal_people() == true) {
            tv_real_man.visibility = View.VISIBLE
        }
        if (clientBean?.getReal_name() == true) {
            tv_real_name.visibility = View.VISIBLE
        }

        // 根据用户性别 隐藏音频和对方真实位置
        if (clientBean?.getSex() == 1) {
            llWeChat.visibility = View.GONE
            ll_audio.visibility = View.GONE
            rl_audio.visibility = View.GONE
        } else {
            city = ""
            if (userType == 0 && audioUrl.isEmpty()) {
                ll_audio.visibility = View.GONE
                rl_audio.visibility = View.GONE
            } else {
                ll_audio.visibility = View.VISIBLE
                rl_audio.visibility = View.VISIBLE
                if (userType != 1) {
                    if (!checkMusicVolume()) showVolumeTishi()
                }
            }
        }
        // Autoplays once per activity for other users' pages. The player's onStart sets
        // playOnetimes, and playAudio returns early when there is no clip.
        if (playOnetimes == false && userType != 1) {
            playAudio()
        }

        // The profile is requested again here after age and city are stored, so addBasicInfo in
        // onProfileResponse sees them.
        personalDetailPresenter.checkFriend(clientBean!!.getId())
        personalDetailPresenter.getProfile(targetId)
    }

    override fun onClose(close: Boolean?) {
        // close must not be null, or the !! throws.
        tv_remarks_name.visibility = if (close!!) View.VISIBLE else View.GONE
        // close is non-null after the !! on the previous line, so no second check is needed.
        iv_remarks_name.visibility = if (close) View.VISIBLE else View.GONE
    }

    //点赞
    override fun onLikeResponse(isLike: Boolean) {
        // Updates the cached client before restyling, so later reads of is_my_like see the new
        // state.
        clientBean?.set_my_like(isLike)
        if (clientBean!!.is_my_like()) {
            tv_like.setTextColor(Color.parseColor("#BD6AFF"))
            linear_like.setBackgroundResource(R.drawable.bg_red_info_round_big_sel)
            tv_like.text = "已关注"
        } else {
            tv_like.setTextColor(Color.parseColor("#FFFFFF"))
            linear_like.setBackgroundResource(R.drawable.bg_red_info_round_big_ss)
            tv_like.text = "关注"
        }
    }

    @Click(resName = ["tv_moment"])
    fun onMomentMore() {
        routerService.routeToPath(this, "ui/mine/moment", mapOf("targetId" to targetId, "title" to clientBean?.getNickname(), "userType" to userType))
    }

    //举报和不喜欢
    @Click(resName = ["iv_operation"])
    fun onOperation() {
        // The menu chosen depends on isBeBlack. Item 0 reports in both menus; item 1 either blocks
        // or unblocks.
        if (!isBeBlack) {
            XPopup.Builder(this).hasShadowBg(false).x(true).atView(iv_operation)
                .asAttachList(
                    arrayOf(
                        "举报",
                        "不喜欢"
                    ), null, select@{ position, text ->
                        when (position) {
                            // Reporting requires certification. The upload popup cannot be
                            // dismissed by tapping outside, and a confirmed submit sends the text
                            // and path for targetId.
                            0 -> {
                                if (!checkService.checkRealCertify()) {
                                    return@select
                                }
                                XPopup.Builder(this@PersonalDetailActivity)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(UploadPopup(this@PersonalDetailActivity, "举报内容",
                                        { isOK, content, path ->
                                            if (isOK) {
                                                showToast("正在提交..")
                                                personalDetailPresenter.submitReport(targetId, content, path)
                                            } else {
                                                if (!content.isNullOrBlank()) {
                                                    showToast(content)
                                                }
                                            }
                                        })
                                    ).show()
                            }
                            1 -> {
                                XPopup.Builder(this@PersonalDetailActivity).asCustom(
                                    TipsPopup(
                                        this@PersonalDetailActivity,
                                        "确定不喜欢TA吗?",
                                        "不喜欢后你将看不到对方的消息和呼叫，且在消息列表看不到对方。"
                                    ) { result ->
                                        if (loginService.getSex() == 2) {
                                            personalDetailPresenter.getRelation(targetId)
                                        } else {
                                            personalDetailPresenter.joinBlacklist(targetId)
                                        }
                                    }
                                ).show()
                            }
                        }
                    }, 0, 0
                ).show()
        } else {
            //已在黑名单
            XPopup.Builder(this).hasShadowBg(false).x(true).atView(iv_operation)
                .asAttachList(
                    arrayOf(
                        "举报",
                        "移除不喜欢"
                    ), null, select@{ position, text ->
                        when (position) {
                            0 -> {
                                if (!checkService.checkRealCertify()) {
                                    return@select
                                }
                                XPopup.Builder(this@PersonalDetailActivity)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(UploadPopup(this@PersonalDetailActivity, "举报内容",
                                        { isOK, content, path ->
                                            if (isOK) {
                                                showToast("正在提交..")
                                                personalDetailPresenter.submitReport(targetId, content, path)
                                            } else {
                                                if (!content.isNullOrBlank()) {
                                                    showToast(content)
                                                }
                                            }
                                        })
                                    ).show()
                            }
                            1 -> {
                                // Unblocking needs no confirmation or certification, and
                                // onRemoveBlacklist applies the result.
                                personalDetailPresenter.removeBlacklist(targetId)
                            }
                        }
                    }, 0, 0
                ).show()
        }
    }

    //加入黑名单
    override fun onJoinBlacklist(success: Boolean) {
        // On success, the menu switches to its unblock form and the conversation with targetId is
        // removed through the IM service.
        if (success) {
            showToast("你已不喜欢对方")
            isBeBlack = true
            imService.removeConversation(targetId, 0)
        }
    }

    //移除黑名单
    override fun onRemoveBlacklist(success: Boolean) {
        if (success) {
            showToast("移除成功")
            isBeBlack = false
        }
    }

    //加好友.
    override fun onAddFriendResponse(success: Boolean) {}

    override fun onGuardResponse(guardResponse: GuardResponse) {}
    /**
     * A null profile is ignored, leaving the previous tags in place.
     */
    override fun onProfileResponse(bean: ProfileBean?) {
        if (bean == null) {
            return
        }
        addBasicInfo(bean)
    }

    override fun onIsFriendResponse(isFriend: Boolean) {
    }

    override fun onReportResponse() {
        showToast("提交成功")
    }

    override fun onRelationResponse(rate: Float) {
        // Blocking is refused at intimacy 520 or more, for example at exactly 520. Below that, the
        // block request is sent.
        if (rate >= 520f) {
            XPopup.Builder(this).asCustom(
                TipsPopup(
                    this,
                    "操作失败",
                    "你们的亲密度已满520，无法进行此操作,请珍惜缘分。"
                ) { result ->
                }
            ).show()
        } else {
            personalDetailPresenter.joinBlacklist(targetId)
        }
    }

    override fun onViewWechat(visible: Boolean) {
        // Applies the wechat visibility answer requested from initView.
        if (visible) {
            llWeChat.visibility = View.VISIBLE
        } else {
            llWeChat.visibility = View.GONE
        }

    }

    @Click(resName = ["iv_remarks_name", "tv_remarks_name"])
    fun onRemarksName(view: View) {
        // Ignores taps within 1000 ms of the previous one. The current label becomes the hint
        // unless it equals the placeholder text, and the entered text is saved for targetId.
        if (ClickUtils.isFastClick(1000)) {
            return
        }
        var tips = "请输入备注名"
        var name = tv_remarks_name.text.toString()
        if (name != "设置备注名") {
            tips = tv_remarks_name.text.toString()
        }
        XPopup.Builder(this).asCustom(
            InputPopup(this, "备注", tips) { text ->
                personalDetailPresenter.setRemarksName(text, targetId)
            }
        ).show()
    }

    override fun onRemarksNameResponse(s: String?) {
        // A non-empty name is shown in parentheses, for example "Amy" becomes "(Amy)"; an empty
        // one shows the placeholder. s must not be null.
        tv_remarks_name.text = if (s!!.length > 0) "($s)" else "(设置备注名)"
    }

    override fun onRemarksName(success: Boolean) {
        if (success) {
            showToast("备注成功")
            // Refetches the saved name using the client's id.
            personalDetailPresenter.getRemarksName(clientBean?.getId())
        }
    }

    override fun onFemaleCost(cost: FemaleCostBean) {
        // Answer to checkConsumption from onContact. It stops the loading indicator and stores the
        // costs, then either prompts a top-up or starts the video call with clientBean.
        stopLoading()
        this.cost = cost
        if (checkVideoCost()) {
            showChangePopup()
            return
        }
        //视频通话
        personalDetailPresenter.videoContact(this, clientBean!!)
    }

    override fun onFemaleCostError(showPopup: Boolean, msg: String) {
        // Only stops the loading indicator; showPopup and msg are not used here.
        stopLoading()
    }

    override fun onFriendCircle(imgs: java.util.ArrayList<String>) {
        // A non-empty list replaces the moment images. An empty list hides the section except when
        // userType is 1, where the old images stay.
        if (imgs.size != 0) {
            friendCircle.clear()
            friendCircle.addAll(imgs)
            friendCircleAdapter.notifyDataSetChanged()
            rl_moment.visibility = View.VISIBLE
        } else {
            if ((userType == 1)) {
                rl_moment.visibility = View.VISIBLE
            } else {
                rl_moment.visibility = View.GONE
            }
        }
    }

    override fun onShortVideoResponse(list: MutableList<CoverBean>) {
        // An empty result hides the section. Otherwise at most the first four are shown, so 6
        // videos become 4.
        if (list.isEmpty()) {
            rl_short_video.visibility = View.GONE
            return
        }
        rl_short_video.visibility = View.VISIBLE
        shortVideoList.clear()
        shortVideoList.addAll(list.take(4))
        shortVideoAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onStrangerHi(code: Int, message: String) {
        // Code 0 greets and switches the button to chat, 1 posts the payment prompt, 2 shows the
        // server message, 3 routes to greeting set-up, and 4 opens chat with clientBean.
        when (code) {
            //搭讪续航中
            0 -> {
                showToastLong(message)
                tv_sms_love.text = "私聊"
                LiveEventBus.get("refresh_button").post(true)
            }
            //开通会员
            1 -> {
                LiveEventBus.get("key_show_pay_popup").post(true)
            }
            //搭讪被拉黑
            2 -> {
                showToastLong(message)
            }
            //未设置打招呼内容
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(this, "ui/greeting/record")
            }

            4 -> {
                personalDetailPresenter.smsContact(this, clientBean!!)
            }

        }
    }

    override fun onWechatStatus(bean: WechatStatusBean?) {
        // Status 0 to 2 means no wechat is set. 3 shows the exchange popup in mode 0, whose
        // callback opens chat. 4 shows it in mode 1 with an empty callback. Null or other values
        // do nothing.
        when (bean?.getStatus()) {
            0, 1, 2 -> {
                showToast("对方尚未设置微信")
            }
            //待支付
            3 -> {
                XPopup.Builder(this).asCustom(
                    ExchangeWechatPopup(
                        this,
                        0,
                        bean
                    ) { id ->
                        personalDetailPresenter.smsContact(this, clientBean!!)
                    }
                ).show()
            }
            //男性查看微信
            4 -> {
                //男性交换微信弹出提示
                XPopup.Builder(this).asCustom(
                    ExchangeWechatPopup(
                        this,
                        1,
                        bean
                    ) { id ->

                    }
                ).show()
            }
        }
    }

    /**
     * Toggles playback: a second tap while playing stops it. Nothing happens without a clip url.
     */
    fun playAudio() {
        if (audioUrl.isBlank()) {
            return
        }
        if (isAudioPlaying) {
            stopPlay()
        } else {
            var uri = Uri.parse(audioUrl)
            AudioPlayManager.getInstance().startPlay(
                this,
                uri,
                object : IAudioPlayListener {
                    // Marks the first play so that onClientResponse neither autoplays nor resets
                    // the label again, and starts the countdown from audioDuration.
                    override fun onStart(play: Uri?) {
                        playOnetimes = true
                        isAudioPlaying = true
                        time = audioDuration
                        startCounting()
                        iv_audio.setImageResource(R.mipmap.ic_record_voice_bgss_xias)
                    }

                    override fun onStop(play: Uri?) {
                    }

                    // Natural completion goes through stopPlay, which resets the label, the icon
                    // and the countdown.
                    override fun onComplete(play: Uri?) {
                        stopPlay()
                    }
                }
            )
        }
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // Safe to call when nothing is playing, since onPause calls it on every pause. It restores
        // the full duration label and cancels the countdown.
        isAudioPlaying = false
        tv_audio.text = "${audioDuration}s"
        iv_audio.setImageResource(R.mipmap.ic_record_voice_bgs)
        audioCountDispose?.dispose()
        AudioPlayManager.getInstance().stopPlay()
    }

    /**
     * Countdown length in seconds, copied from audioDuration by the player's onStart before
     * startCounting reads it.
     */
    var time = 0

    fun startCounting() {

        // Cancels any previous countdown so that two timers never write to tv_audio.
        if (audioCountDispose != null && !audioCountDispose!!.isDisposed) {
            audioCountDispose?.dispose()
        }

        // Emits time values, 0 to time−1, the first at once and then one per second. Each sets the
        // label to time minus tick, so a 5 s clip shows 5, 4, 3, 2, 1.
        Observable.intervalRange(
            0,
            time.toLong(),
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonObserver<Long>() {
                override fun onSuccess(tick: Long) {
                    if (tick == time.toLong()) {
                        stopPlay()
                    } else {
                        tv_audio.text = "${time - tick.toInt()}s"
                    }
                }

                // Keeps the disposable so that stopPlay and the next startCounting can cancel this
                // countdown.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    audioCountDispose = d
                }
            })
    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment?, count: Int) {
    }

    override fun showTitle(title: String?) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onFreeVideoTips(show: Boolean) {
        // Free-video tips apply only when the logged-in sex is 1; other sexes leave the label as
        // laid out.
        if (loginService.getSex() == 1) {
            tv_free_video.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onStatusChanged(data: CertifyStatusBean) {
        certifyStatus = data
    }

    @Click(resName = ["tv_edit_info"])
    fun onEditInfo() {
        routerService.routeToPath(this, "ui/info/edit")
    }

    /**
     * 微信
     */
    @Click(resName = ["ll_wechat"])
    fun onWechat() {

        // Ignores taps within 1000 ms of the previous one. On your own page (userType 1), setting
        // wechat requires certification and, when a status is known, an id-card value of 1. On
        // other pages, it asks the presenter for the target's wechat status.
        if (ClickUtils.isFastClick(1000)) {
            return
        }
        if (userType == 1) {
            if (!checkService.checkRealCertify()) {
                return
            }
            if (certifyStatus != null && certifyStatus?.getId_card() != 1) {
                showToast("请进行实名认证")
                // Sends the user to id-card certification with request code 2 and stops here.
                routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
                return
            }

            routerService.routeToPath(this, "ui/set/wechat")
        } else {
            // The client id may still be null if the client response has not arrived; the answer
            // comes back in onWechatStatus.
            personalDetailPresenter.getWechatStatus(clientBean?.getId())
        }
    }

    override fun onRefreshComplete(list: MutableList<MomentBean>?, b: Boolean, totalUrl: String) {
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 is the one checkPermission uses. With everything granted, checkPermission
        // opens the recorder; otherwise this popup offers the app settings screen.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkPermission()
        } else if (requestCode == 0) {
            // Any other result for code 0, including an empty grants array, offers to open the app
            // settings so the user can enable recording.
            XPopup.Builder(this).asCustom(PermissionDisabledPopup(this,
                "为了保证你语音签名，需要授权允许录音权限。") { ok ->
                if (ok) {
                    PermissionManagerUtil.GoToEditSetting(this)
                }
            }).show()
        }
    }

    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    private fun installAlipayOrWeChat() {
        // Asks for confirmation first. Confirming opens the fixed web address through ACTION_VIEW,
        // and cancelling does nothing.
        XPopup.Builder(this)
            .asConfirm("温馨提示", "是否下载并安装支付宝?", "取消", "立即安装",
                {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val content_url = Uri.parse("https://m.alipay.com")
                    intent.data = content_url
                    startActivity(intent)
                }, { }, false
            ).show()
    }

    companion object {
        private val logger = Logger.getLogger(PersonalDetailActivity::class.java)
    }
}
