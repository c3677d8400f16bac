/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing
 * rather than replacing, so each tab keeps its state once it has been shown. onCreate wires each
 * tab view to select its index and opens the first tab. select runs one transaction per switch and
 * then tells the chosen fragment, if it is an IHomeFragment, that it became the current tab.
 */
package com.milavia.xinshengxiangban.view.activity

import android.os.Bundle
import android.view.View
import com.milavia.xinshengxiangban.presenter.MainPresenter
import com.milavia.xinshengxiangban.view.fragment.HomeNewFragment_
import com.milavia.xinshengxiangban.view.fragment.MineFragment_
import com.milavia.xinshengxiangban.view.fragment.MsgFriFragment_
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IFloatingWindowService
import com.beltavik.interfaces.service.IInsideMsgService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IMessageService
import com.beltavik.interfaces.service.INotificationService
import com.beltavik.interfaces.service.IPopupService
import com.beltavik.interfaces.service.IRiskService
import com.beltavik.interfaces.service.IWxService
import com.beltavik.interfaces.view.IHomeFragment
import io.rong.callkit.R
import javax.inject.Inject

class MainActivity : CommonActivity() {
    @Inject lateinit var riskService: IRiskService
    @Inject lateinit var mainPresenter: MainPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var notificationService: INotificationService
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var messageService: IMessageService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var floatingWindowService: IFloatingWindowService
    @Inject lateinit var insideMsgService: IInsideMsgService
    @Inject lateinit var popupService: IPopupService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService

    /**
     * The three tabs: home, messages and mine, each added the first time it is chosen (or the ones
     * that the activity's restored state brings back).
     */
    private val tabs by lazy {
        // Looking up the tag "tab$i" first reuses a fragment the fragment manager restored after
        // recreation, and the builder runs only when none exists. This must therefore be read
        // after super.onCreate, and the tag must match the one add uses in select, or restored and
        // new copies would stack in the container.
        listOf({ HomeNewFragment_.builder().build() }, { MsgFriFragment_.builder().build() }, { MineFragment_.builder().build() })
            .mapIndexed { i, make -> supportFragmentManager.findFragmentByTag("tab$i") ?: make() }
    }

    /**
     * findViewById searches the content view, so this list must not be read before setContentView;
     * onCreate first reads it just after.
     */
    private val tabViews by lazy { listOf<View>(findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_msg), findViewById(R.id.tv_tab_mine)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        notificationService.initNotification()
        tabViews.forEachIndexed { index, view -> view.setOnClickListener { select(index) } }
        select(0)
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            when {
                // Example: select(1) on a fresh start hides tab 0, adds tab 1 under tag "tab1" and
                // leaves tab 2 untouched, because tabs that are neither chosen nor yet added are
                // skipped.
                i != index -> if (tab.isAdded) transaction.hide(tab)
                tab.isAdded -> transaction.show(tab)
                else -> transaction.add(R.id.fl_main, tab, "tab$i")
            }
        }
        // commitNow applies the transaction before returning, so the chosen fragment is already
        // added when onSwitchTab is called on it.
        transaction.commitNow()
        (tabs[index] as? IHomeFragment)?.onSwitchTab()
        tabViews.forEachIndexed { i, view -> view.isSelected = i == index }
    }
}
