/*
 * Bottom sheet where the user picks a gift from a catalog grid or a backpack grid, chooses a count
 * and sends it to recipientId through the injected IGiftPresenter. After injection the popup
 * attaches itself to the presenter and binds its views. It then asks for a client refresh, the
 * gift list and the backpack list. The IGiftPopup callbacks rebuild the grids, fill the count menu
 * and update the wallet label. Selection lives in curPosition, giftPager and giftTotal, which the
 * grid listeners, count buttons and send paths all read and reset; a successful send plays the
 * gift in GiftPlayPopup, and a balance shortfall opens a charge path chosen by styleType.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.util.XPopupUtils
import com.milavia.xinshengxiangban.adapter.GiftGridAdapter
import com.milavia.xinshengxiangban.adapter.SelectableAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.beltavik.base.mvp.ActivityCollector
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.interfaces.beans.laixin.GiftBean
import com.beltavik.interfaces.presenter.IGiftPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.view.IGiftPopup
import g8.Callback
import i8.ClickUtils
import io.rong.callkit.R
import javax.inject.Inject
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator

/**
 * styleType picks the charge path: 1 opens PayPopup in place, any other value routes to the charge
 * page. recipientId is passed unchanged to every sendGift call.
 */
class GiftPopup(
    context: Context,
    val styleType: Int,
    val recipientId: String // 接收礼物的用户ID
) : BottomPopupView(context), IGiftPopup, View.OnClickListener {
    /**
     * The four services are lateinit and filled by ComponentUtils.inject in onCreate, so nothing
     * may read them before that call.
     */
    @Inject
    lateinit var giftPresenter: IGiftPresenter
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var checkService: ICheckService
    @Inject
    lateinit var routerService: IRouterService

    private var rows = 2
    /**
     * Span count of both GridLayoutManagers, so each grid shows four gifts per row.
     */
    private var columns = 4
    /**
     * Index of the selected gift, or -1 for none; it points into gifts while giftPager is 1 and
     * into knapsackGifts otherwise, so it must be reset whenever the page or the indexed list
     * changes.
     */
    private var curPosition = -1
    /**
     * Set by the quick buttons through assignment and by the count menu, and reset to 1 after a
     * backpack send.
     */
    private var giftTotal = 1 // 赠送礼物数量
    /**
     * 1 is the catalog page; switchViewPager treats any other value as the backpack page.
     */
    private var giftPager = 1 // 礼物页  1
    private lateinit var llTitle: LinearLayout
    private lateinit var tvGift: TextView
    private lateinit var tvKnapsack: TextView
    private lateinit var indicator_gift: View
    private lateinit var indicator_knapsack: View
    private lateinit var tvOne: TextView
    private lateinit var tvFive: TextView
    private lateinit var tvTen: TextView
    private lateinit var tvSixtySix: TextView
    private lateinit var tvGifNum: TextView // 更多
    private lateinit var tvWallet: TextView // 钱包
    private lateinit var ivWallet: ImageView
    private lateinit var btSend: TextView // 发送
    private lateinit var mRecycleGift: RecyclerView
    private lateinit var mRecycleKnapsack: RecyclerView
    private lateinit var btn_charge: TextView

    private val gifts: MutableList<GiftBean> by lazy { ArrayList() }
    private val knapsackGifts: MutableList<GiftBean> by lazy { ArrayList() }
    /**
     * Options for the count menu; every entry must parse as an Int because the menu handler calls
     * toInt on the chosen text.
     */
    private val giftCounts: MutableList<String> by lazy { ArrayList() }

    private var animationPopup: GiftAnimationPopup? = null
    private val giftAdapters: MutableList<SelectableAdapter> by lazy { ArrayList() }
    /**
     * Holds at most one adapter, the current backpack grid, replaced each time
     * onKnapsackListChanged runs.
     */
    private val knapsackGiftAdapters: MutableList<SelectableAdapter> by lazy { ArrayList() }

    companion object {
        private val logger = Logger.getLogger(GiftPopup::class.java)
        /**
         * initAnimator parks the view at half scale, 300 px left and 500 px down. animateShow then
         * moves it to 500 px above its place while shrinking to 0.1 and fading to alpha 0 over
         * 1000 ms, on an anticipate curve that first pulls back. animateDismiss restores full
         * scale and opacity over 2000 ms without moving it.
         */
        class RotateAnimator : PopupAnimator() {
            override fun animateShow() {
                targetView.animate()
                    .rotation(0f)
                    .scaleX(0.1f)
                    .scaleY(0.1f)
                    .alpha(0f)
                    .translationX(0f)
                    .translationY(-500f)
                    .setInterpolator(AnticipateInterpolator())
                    .setDuration(1000)
                    .start()
            }

            override fun animateDismiss() {
                targetView.animate()
                    .rotation(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(2000)
                    .start()
            }

            override fun initAnimator() {
                targetView.scaleX = 0.5f
                targetView.scaleY = 0.5f
                targetView.alpha = 1f
                targetView.rotation = 0f
                targetView.translationX = -300f
                targetView.translationY = 500f
            }
        }
    }

    public override fun onCreate() {
        super.onCreate()
        // Injection must come before the next line, because giftPresenter is lateinit and reading
        // it earlier throws.
        ComponentUtils.inject(this, context)
        // 在 super.onCreate() 之后或相应的初始化阶段，将处理器设置为当前实例
        giftPresenter.onCreate(this)
        // Views are bound before any callback can write to them, and the onInfoUpdated call inside
        // shows the current balance at once.
        initView()

        // 延迟刷新客户端并请求礼物和背包数据
        Handler(Looper.getMainLooper()).postDelayed({
            giftPresenter.refreshClient()
            giftPresenter.requestGift(true)
            giftPresenter.requestKnapsack()
        }, 150)

        // Highlights the one button right away, before the delayed requests run; giftTotal already
        // starts at 1 to match.
        selectBtn(1)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter, the counterpart of the onCreate(this) call.
        giftPresenter.onDestroy(this)
    }

    override fun onInfoUpdated() {
        val wallet = giftPresenter.getWallet()
        // 余额为负时显示欠费金额
        val s = if (wallet >= 0f) {
            String.format("%.2f", wallet)
        } else {
            "已欠费" + String.format("%.2f", -wallet)
        }
        tvWallet.text = s
    }

    override fun onGiftSendResponse(success: Boolean) {
        // 发送成功后播放选中礼物的动画
        if (success) {
            // The catalog branch stamps the sent count on the bean with setTotal and hands it to
            // GiftPlayPopup; selection and count stay as they were, so the same gift can be sent
            // again.
            if (giftPager == 1) {
                if (curPosition>=0&&curPosition<gifts.size){
                    val giftBean = gifts[curPosition]
                    gifts[curPosition].setTotal(giftTotal)
                    XPopup.Builder(context).asCustom(GiftPlayPopup(context,giftBean, Callback<Boolean> { }))
                        .show()
                }
            } else {
                // The knapsack item is read below before knapsackGifts is cleared; the list is
                // then emptied with its grid and curPosition reset to -1, so the next send needs a
                // new selection from the list that onKnapsackListChanged refills.
                giftPresenter.requestKnapsack()
                if (curPosition>=0&&curPosition<knapsackGifts.size) {
                    val giftBean = knapsackGifts[curPosition]
                    knapsackGifts[curPosition].setTotal(giftTotal)
                    XPopup.Builder(context).asCustom(GiftPlayPopup(context,giftBean, Callback<Boolean> { }))
                        .show()
                }
                // The body runs once per backpack adapter, and onKnapsackListChanged keeps at most
                // one; it clears that grid's highlight and puts the count buttons and giftTotal
                // back to 1.
                for (s in knapsackGiftAdapters) {
                    s.setSelectIndex(-1)
                    selectBtn(1)
                    tvGifNum.text = "更多"
                    giftTotal = 1
                }

                curPosition = -1
                knapsackGifts.clear()
                // Detaching the adapter blanks the grid until the new backpack list arrives.
                mRecycleKnapsack.adapter = null
            }
        }
    }

    private fun initView() {
        // Binds every lateinit view; nothing that reads them may run before this method.
        llTitle = findViewById(R.id.ll_title)
        btSend = findViewById(R.id.bt_send) // 发送
        tvWallet = findViewById(R.id.tv_wallet) // 钱包
        ivWallet = findViewById(R.id.iv_wallet)
        tvGifNum = findViewById(R.id.tv_gif_num)
        tvGift = findViewById(R.id.tv_gift)
        tvKnapsack = findViewById(R.id.tv_knapsack)
        indicator_gift = findViewById(R.id.indicator_gift)
        indicator_knapsack = findViewById(R.id.indicator_knapsack)
        tvOne = findViewById(R.id.tv_one)
        tvFive = findViewById(R.id.tv_five)
        tvTen = findViewById(R.id.tv_ten)
        tvSixtySix = findViewById(R.id.tv_sixty_six)
        mRecycleGift = findViewById(R.id.recycle_gift)
        mRecycleKnapsack = findViewById(R.id.recycle_knapsack)
        btn_charge = findViewById(R.id.btn_charge)

        tvGift.setOnClickListener(this@GiftPopup)
        tvKnapsack.setOnClickListener(this@GiftPopup)
        tvOne.setOnClickListener(this@GiftPopup)
        tvFive.setOnClickListener(this@GiftPopup)
        tvTen.setOnClickListener(this@GiftPopup)
        tvSixtySix.setOnClickListener(this@GiftPopup)
        tvGifNum.setOnClickListener(this@GiftPopup)
        btSend.setOnClickListener(this@GiftPopup)
        // Debounced with ClickUtils.isFastClick, then follows the same styleType rule as
        // onBalanceNotEnough, except that PayPopup gets an empty first argument and this popup's
        // context.
        btn_charge.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            if (styleType == 1) {
                showPayPopup()
            }else {
                routerService.routeToPath(context,"ui/charge/main")
            }
        }
        onInfoUpdated()
    }

    /**
     * Marks exactly one count option as selected: tvOne, tvFive, tvTen and tvSixtySix for indexes
     * 1 to 4 and the more label for 5; any other index changes nothing.
     */
    private fun selectBtn(index:Int) {
        when (index) {
            1 -> {
                tvOne.isSelected =true
                tvFive.isSelected =false
                tvTen.isSelected =false
                tvSixtySix.isSelected =false
                tvGifNum.isSelected =false
            }
            2 -> {
                tvOne.isSelected =false
                tvFive.isSelected =true
                tvTen.isSelected =false
                tvSixtySix.isSelected =false
                tvGifNum.isSelected =false
            }
            3 -> {
                tvOne.isSelected =false
                tvFive.isSelected =false
                tvTen.isSelected =true
                tvSixtySix.isSelected =false
                tvGifNum.isSelected =false
            }

            4 -> {
                tvOne.isSelected =false
                tvFive.isSelected =false
                tvTen.isSelected =false
                tvSixtySix.isSelected =true
                tvGifNum.isSelected =false
            }

            5 -> {
                tvOne.isSelected =false
                tvFive.isSelected =false
                tvTen.isSelected =false
                tvSixtySix.isSelected =false
                tvGifNum.isSelected =true
            }
        }
    }

    /**
     * Used by the quick buttons: stores the count and restores the more label, since a menu pick
     * may have replaced it with a number.
     */
    private fun assignment(total:Int) {
        giftTotal = total
        tvGifNum.text = "更多"// 更多
    }

    /**
     * Opens a list anchored to the more label; picking 99 sets giftTotal to 99, shows 99 on the
     * label and highlights it with selectBtn(5).
     */
    private fun showGiftCountPopup() {
        //展示
        val countItems = giftCounts.toTypedArray()
        val ap = XPopup.Builder(context)
            .hasShadowBg(false)
            .y(true)
            .atView(tvGifNum)
            .asAttachList(countItems, null,
                { position, text ->
                    giftTotal = text.toString().toInt()
                    tvGifNum.text = text
                    selectBtn(5)
                }, 0, 0)
        ap.show()
    }

    private fun showPayPopup() {
        Log.d("充值list", "message.toString()" + "ssss")
        XPopup.Builder(context).asCustom(PayPopup("", context)).show()
    }

    /**
     * Recolors the tabs, swaps indicator and grid visibility, and clears curPosition, which would
     * otherwise index the other page's list.
     */
    private fun switchViewPager(pager:Int) {
        giftPager = pager
        if (giftPager == 1) {
            tvGift.setTextColor(Color.parseColor("#201C23"))
            tvKnapsack.setTextColor(Color.parseColor("#706D71"))
            indicator_gift.visibility = View.VISIBLE
            indicator_knapsack.visibility = View.GONE
        }else {
            tvGift.setTextColor(Color.parseColor("#706D71"))
            tvKnapsack.setTextColor(Color.parseColor("#201C23"))
            indicator_gift.visibility = View.GONE
            indicator_knapsack.visibility = View.VISIBLE
        }
        mRecycleKnapsack.visibility = if (pager == 1) View.GONE else View.VISIBLE
        mRecycleGift.visibility = if (pager == 1) View.VISIBLE else View.GONE
        tvGifNum.text = "更多" // "更多"
        curPosition = -1

        selectBtn(1)
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.popup_gift_view
    }

    /**
     * Caps the sheet at 410 dp converted to pixels, about 820 px on a density-2 screen.
     */
    public override fun getMaxHeight(): Int {
        return XPopupUtils.dp2px(context, 410f)
    }

    /**
     * Replaces gifts with the new list and builds a fresh adapter over giftList itself; each bean
     * gets setGifids(0) before display.
     */
    override fun onGiftListChanged(giftList: List<GiftBean>) {
        gifts.clear()
        gifts.addAll(giftList)
        for (i in 0 until giftList.size) {
            giftList[i].setGifids(0)
        }
        mRecycleGift.layoutManager = GridLayoutManager(context, columns)
        val mAdapter = GiftGridAdapter(context, giftList,1)
        mRecycleGift.adapter = mAdapter
        mAdapter.setItemClickListener(object : GiftGridAdapter.OnItemClickListener{
            // Records the tapped index in curPosition and highlights it in this grid's adapter.
            override fun onItemClick(position: Int, is_send: Boolean) {
                curPosition = position
                for (s:SelectableAdapter in giftAdapters) {
                    s.setSelectIndex(-1)
                    giftTotal = 1
                    selectBtn(1)
                    tvGifNum.text = "更多"
                }
                mAdapter.setSelectIndex(position)
            }

            // Same guards and call as the send button in onClick, except that the catalog bean
            // comes from giftList, which held the same items as gifts when this grid was built.
            override fun onSendClick(position: Int, is_send: Boolean) {
                if (ClickUtils.isFastClick(1000)) return
                if (curPosition<0) {
                    ToastUtils.showShort("请选择礼物")
                    return
                }
                // 判断礼物数量是否足够
                if (giftPager==2 && knapsackGifts[curPosition].getTotal()<giftTotal) {
                    ToastUtils.showShort("数量不足")
                    return
                }
                giftPresenter.sendGift(if (giftPager==1) giftList[curPosition] else knapsackGifts[curPosition], recipientId,giftTotal,if (giftPager==1) "normal" else "backpack")
            }
        })
    }

    override fun onGiftCountListChanged(list: List<String>) {
        // Appends without clearing, so a second call adds its options after the earlier ones in
        // the menu.
        giftCounts.addAll(list)
    }

    /**
     * Shows the message only when it has visible text. With styleType 1, PayPopup opens on the
     * last activity from ActivityCollector, and nothing opens if there is none; otherwise the
     * charge route opens on this popup's context.
     */
    override fun onBalanceNotEnough(message: String) {
        if (message.isNotBlank()) toast(message)
        if (styleType == 1) {
            val activity = ActivityCollector.getLastActivity()
            activity?.let {
                XPopup.Builder(it).asCustom(PayPopup("2", it)).show()
            }
        } else {
            routerService.routeToPath(context,"ui/charge/main")
        }
    }

    override fun toast(message: String) {
        // 显示提示消息
        ToastUtils.showShort(message)
    }

    /**
     * Quick buttons take their count from their own label text, so each label must be an integer.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_one ->  {
                selectBtn(1)
                assignment(tvOne.text.toString().toInt())
            }
            R.id.tv_five ->  {
                selectBtn(2)
                assignment(tvFive.text.toString().toInt())
            }
            R.id.tv_ten ->  {
                selectBtn(3)
                assignment(tvTen.text.toString().toInt())
            }
            R.id.tv_sixty_six ->  {
                selectBtn(4)
                assignment(tvSixtySix.text.toString().toInt())
            }
            R.id.tv_gif_num ->  showGiftCountPopup()
            R.id.tv_gift ->  switchViewPager(1)
            R.id.tv_knapsack ->  switchViewPager(2)
            // Debounced to one accepted tap per 1000 ms; the last sendGift argument is normal for
            // catalog gifts and backpack for backpack items.
            R.id.bt_send ->  {
                if (ClickUtils.isFastClick(1000)) return
                if (curPosition<0) {
                    ToastUtils.showShort("请选择礼物")
                    return
                }
                // 判断礼物数量是否足够
                if (giftPager==2 && knapsackGifts[curPosition].getTotal()<giftTotal) {
                    ToastUtils.showShort("数量不足")
                    return
                }
                giftPresenter.sendGift(if (giftPager==1) gifts[curPosition] else knapsackGifts[curPosition], recipientId,giftTotal,if (giftPager==1) "normal" else "backpack")
            }
        }
    }

    /**
     * Rebuilds the backpack grid from the new list and keeps its adapter in knapsackGiftAdapters
     * so onGiftSendResponse can clear its highlight. An empty list hides the grid; only
     * switchViewPager makes it visible again.
     */
    override fun onKnapsackListChanged(giftList: List<GiftBean>) {
        knapsackGifts.clear()
        knapsackGifts.addAll(giftList)
        knapsackGiftAdapters.clear()
        if (giftList.isEmpty()) {
            mRecycleKnapsack.visibility = View.GONE
        }

        mRecycleKnapsack.layoutManager = GridLayoutManager(context, columns)
        val mAdapter = GiftGridAdapter(context, giftList,1)
        mRecycleKnapsack.adapter = mAdapter
        knapsackGiftAdapters.add(mAdapter)
        mAdapter.setItemClickListener(object : GiftGridAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, is_send: Boolean) {
                curPosition = position
                for (s:SelectableAdapter in giftAdapters) {
                    s.setSelectIndex(-1)
                    giftTotal = 1
                    selectBtn(1)
                    tvGifNum.text = "更多"
                }
                mAdapter.setSelectIndex(position)
            }

            // Mirrors the send button path; on page 2 the item comes from knapsackGifts and is
            // checked against its stock before sendGift.
            override fun onSendClick(position: Int, is_send: Boolean) {
                if (ClickUtils.isFastClick(1000)) return
                if (curPosition<0) {
                    ToastUtils.showShort("请选择礼物")
                    return
                }
                // 判断礼物数量是否足够
                if (giftPager==2 && knapsackGifts[curPosition].getTotal()<giftTotal) {
                    ToastUtils.showShort("数量不足")
                    return
                }
                giftPresenter.sendGift(if (giftPager==1) giftList[curPosition] else knapsackGifts[curPosition], recipientId,giftTotal,if (giftPager==1) "normal" else "backpack")
            }
        })
    }

}
