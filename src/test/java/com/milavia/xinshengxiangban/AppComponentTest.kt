/*
 * Robolectric tests of the app's Dagger component: they check that activities, fragments,
 * presenters, services and popups get every field, that a scoped binding is shared within one
 * component but not across two, and that a component cannot be built without ServiceModule.
 */
package com.milavia.xinshengxiangban

import com.milavia.xinshengxiangban.app.App
import com.milavia.xinshengxiangban.module.ServiceModule
import com.milavia.xinshengxiangban.module.WebApiModule
import com.milavia.xinshengxiangban.presenter.LoginPhonePresenter
import com.milavia.xinshengxiangban.service.CheckServiceImpl
import com.milavia.xinshengxiangban.view.activity.SettingActivity
import com.milavia.xinshengxiangban.view.fragment.RecommendFragment
import com.milavia.xinshengxiangban.view.popup.PayPopup
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    /**
     * This is the App that Robolectric creates for each test, so app.component is already built.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun injectsEveryFieldOfEachKind() {
        // The activity injects itself while it is created, since the test never calls inject on
        // it.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        listOf(activity.loginService, activity.routerService, activity.settingPresenter, activity.notificationService, activity.checkService)
            .forEach { assertNotNull(it) }

        // The fragment is never attached, so it has to be injected by hand.
        val fragment = RecommendFragment().also { app.component.inject(it) }
        listOf(fragment.recommendPresenter, fragment.conversationDbService, fragment.routerService, fragment.checkService, fragment.loginService)
            .forEach { assertNotNull(it) }

        val presenter = LoginPhonePresenter().also { app.component.inject(it) }
        listOf(presenter.loginService, presenter.imService, presenter.ossService, presenter.webApi).forEach { assertNotNull(it) }

        val service = CheckServiceImpl(app).also { app.component.inject(it) }
        listOf(service.webApi, service.loginService, service.dataReportService).forEach { assertNotNull(it) }

        // An empty first argument is enough, because only injection is checked here.
        val popup = PayPopup("", app).also { app.component.inject(it) }
        listOf(popup.payPresenter, popup.routerService, popup.loginService, popup.wxService, popup.alipayService, popup.webApi)
            .forEach { assertNotNull(it) }
    }

    @Test
    fun scopedServiceIsOneInstancePerComponent() {
        val first = CheckServiceImpl(app).also { app.component.inject(it) }
        val second = CheckServiceImpl(app).also { app.component.inject(it) }
        // Two separate inject calls on one component get the very same scoped instance.
        assertSame(first.loginService, second.loginService)

        // A second component gets its own scoped instances. ServiceModule is passed explicitly
        // because it takes the app as an argument.
        val other = DaggerAppComponent.builder().serviceModule(ServiceModule(app)).webApiModule(WebApiModule()).build()
        val third = CheckServiceImpl(app).also { other.inject(it) }
        assertNotSame(first.loginService, third.loginService)
    }

    @Test
    fun buildWithoutServiceModuleNamesIt() {
        val error = assertThrows(IllegalStateException::class.java) {
            // Dagger's generated builder checks required modules in build and throws
            // IllegalStateException when one was not set.
            DaggerAppComponent.builder().webApiModule(WebApiModule()).build()
        }
        // The message names the missing module by its canonical class name, which is what this
        // checks.
        assertTrue(error.message!!.contains(ServiceModule::class.java.canonicalName!!))
    }
}
