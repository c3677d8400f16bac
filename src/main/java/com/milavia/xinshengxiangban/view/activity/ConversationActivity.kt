/*
 * Shows a conversation screen keyed by the "targetId" extra. onCreate inflates the layout, puts
 * that id in the title and wires the gift button to open a GiftPopup for the same id. The many
 * injected services are all lateinit fields.
 */
package com.milavia.xinshengxiangban.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.milavia.xinshengxiangban.presenter.ConversationPresenter
import com.milavia.xinshengxiangban.view.popup.GiftPopup
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.IInsideMsgService
import com.beltavik.interfaces.service.ILoginService
import io.rong.callkit.R
import javax.inject.Inject

/**
 * The conversation with the user whose id is the "targetId" extra: that id as the title, and a
 * gift button that opens GiftPopup for that user.
 */
class ConversationActivity : CommonActivity() {
    @Inject lateinit var conversationPresenter: ConversationPresenter
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var insideMsgService: IInsideMsgService
    @Inject lateinit var imService: IImService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var webApi: WebApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout and view ids come from the imported io.rong.callkit.R. This call must come
        // before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_conversation)
        // orEmpty turns a missing extra into "". The title is then blank, and the gift popup
        // receives "" as its target.
        val targetId = intent.getStringExtra("targetId").orEmpty()
        findViewById<TextView>(R.id.tv_title).text = targetId
        // Each tap builds and shows a new GiftPopup with this activity, 0 and the targetId
        // captured in onCreate.
        findViewById<View>(R.id.btn_gift).setOnClickListener { XPopup.Builder(this).asCustom(GiftPopup(this, 0, targetId)).show() }
    }
}
