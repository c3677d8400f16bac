/*
 * A CommonActivity with no behaviour of its own, holding a SingleCallPresenter and four injected
 * services.
 */
package io.rong.callkit

import com.milavia.xinshengxiangban.presenter.SingleCallPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.IConversationService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class SingleCallActivity : CommonActivity() {
    /**
     * All five fields are lateinit, so each one throws if it is read before injection.
     */
    @Inject lateinit var singleCallPresenter: SingleCallPresenter
    @Inject lateinit var conversationService: IConversationService
    @Inject lateinit var dataReportService: IDataReportService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
}
