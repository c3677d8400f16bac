/*
 * Tells Dagger which class implements each service interface the presenters ask for. App builds
 * the module once and passes itself as the Context, which goes to the services whose constructors
 * take one. Every method returns the interface type, so injection sites must ask for the
 * interface; the Impl classes are not bound by their own type here. No method carries a scope
 * annotation, so Dagger calls a method again for every request of its interface.
 */
package com.milavia.xinshengxiangban.module

import android.content.Context
import com.milavia.xinshengxiangban.service.AlipayServiceImpl
import com.milavia.xinshengxiangban.service.AppVersionServiceImpl
import com.milavia.xinshengxiangban.service.ChargeServiceImpl
import com.milavia.xinshengxiangban.service.CheckServiceImpl
import com.milavia.xinshengxiangban.service.ContactServiceImpl
import com.milavia.xinshengxiangban.service.ConversationDbService
import com.milavia.xinshengxiangban.service.ConversationServiceImpl
import com.milavia.xinshengxiangban.service.DataReportServiceImpl
import com.milavia.xinshengxiangban.service.DiamondServiceImpl
import com.milavia.xinshengxiangban.service.FloatingWindowServiceImpl
import com.milavia.xinshengxiangban.service.IMServiceImpl
import com.milavia.xinshengxiangban.service.InsideMsgServiceImpl
import com.milavia.xinshengxiangban.service.LoginServiceImpl
import com.milavia.xinshengxiangban.service.MessageServiceImpl
import com.milavia.xinshengxiangban.service.NotificationServiceImpl
import com.milavia.xinshengxiangban.service.PopupServiceImpl
import com.milavia.xinshengxiangban.service.RiskServiceImpl
import com.milavia.xinshengxiangban.service.RouterServiceImpl
import com.milavia.xinshengxiangban.service.SuggestServiceImpl
import com.milavia.xinshengxiangban.service.WxServiceImpl
import com.beltavik.base.service.OssServiceImpl
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IAlipayService
import com.beltavik.interfaces.service.IAppVersionService
import com.beltavik.interfaces.service.IChargeService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IConversationService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.IDiamondService
import com.beltavik.interfaces.service.IFloatingWindowService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.IInsideMsgService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IMessageService
import com.beltavik.interfaces.service.INotificationService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IPopupService
import com.beltavik.interfaces.service.IRiskService
import com.beltavik.interfaces.service.ISuggestService
import com.beltavik.interfaces.service.IWxService
import dagger.Module
import dagger.Provides

/**
 * Creates the service implementations; the component keeps one of each (WxServiceImpl too: built
 * here rather than as AndroidAnnotations' process-wide bean, so a new component gets a new one).
 */
@Module
class ServiceModule(private val context: Context) {

    /**
     * Takes the stored context, as do the notification, check, login and IM services; the rest are
     * built with no arguments.
     */
    @Provides fun wxService(): IWxService = WxServiceImpl(context)
    @Provides fun riskService(): IRiskService = RiskServiceImpl()
    @Provides fun routerService(): IRouterService = RouterServiceImpl()
    @Provides fun notificationService(): INotificationService = NotificationServiceImpl(context)
    @Provides fun conversationDbService(): IConversationDbService = ConversationDbService()
    @Provides fun messageService(): IMessageService = MessageServiceImpl()
    @Provides fun checkService(): ICheckService = CheckServiceImpl(context)
    @Provides fun floatingWindowService(): IFloatingWindowService = FloatingWindowServiceImpl()
    @Provides fun insideMsgService(): IInsideMsgService = InsideMsgServiceImpl()
    /**
     * The spelling of the method name does not matter; Dagger matches on the IPopupService return
     * type.
     */
    @Provides fun poputService(): IPopupService = PopupServiceImpl()
    @Provides fun loginService(): ILoginService = LoginServiceImpl(context)
    /**
     * An anonymous object with no overrides, which compiles only while IConfigService has no
     * abstract member; each call yields a new object.
     */
    @Provides fun configService(): IConfigService = object : IConfigService {}
    @Provides fun appVersionService(): IAppVersionService = AppVersionServiceImpl()
    /**
     * IMServiceImpl is the class bound to IImService, and it also receives the context.
     */
    @Provides fun imService(): IImService = IMServiceImpl(context)
    /**
     * OssServiceImpl comes from the shared base package rather than this app's service package,
     * and takes no context.
     */
    @Provides fun ossService(): IOssService = OssServiceImpl()
    @Provides fun alipayService(): IAlipayService = AlipayServiceImpl()
    @Provides fun conversationService(): IConversationService = ConversationServiceImpl()
    @Provides fun dataReportService(): IDataReportService = DataReportServiceImpl()
    @Provides fun suggestService(): ISuggestService = SuggestServiceImpl()
    @Provides fun contactService(): IContactService = ContactServiceImpl()
    @Provides fun diamondService(): IDiamondService = DiamondServiceImpl()
    /**
     * Adding a service means a new method here returning its interface; a second method for the
     * same interface is a duplicate-binding error at compile time.
     */
    @Provides fun chargeService(): IChargeService = ChargeServiceImpl()
}
