package com.milavia.xinshengxiangban

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPStaticUtils
import com.milavia.xinshengxiangban.view.activity.LoginPhoneActivity
import com.milavia.xinshengxiangban.view.activity.LoginPhoneActivity_
import com.milavia.xinshengxiangban.view.activity.MainActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.rong.callkit.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LogInWithPhoneTest {

    @get:Rule val rule = BackendRule()

    /**
     * Lazy, so installParamsWithTrailingSeparatorAreKept can set its property before the activity
     * is created.
     */
    private val screen: LoginPhoneActivity by lazy {
        // Empty phone and temporaryToken extras stand for a start with neither known.
        val intent = Intent().putExtra("phone", "").putExtra("temporaryToken", "")
        Robolectric.buildActivity(LoginPhoneActivity_::class.java, intent).setup().get()
    }

    private fun type(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    @Test
    fun codeFromBackendLogsIn() {
        type(R.id.et_login_account, "13800000001")
        type(R.id.et_login_code, rule.backend.codes["13800000001"]!!)
        assertTrue(next(screen) is MainActivity)
        // The stored user id proves the login was saved, not only that navigation happened.
        assertEquals("10001", screen.loginService.getUserId())
    }

    @Test
    fun wrongCodeShowsBackendMessage() {
        type(R.id.et_login_account, "13800000001")
        type(R.id.et_login_code, "0000")
        // The message is the backend's answer, shown as is.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun twoFailedLoginsWithoutTemporaryTokenKeepTheScreen() {
        // After the reset, answers are posted to the main looper, so both codes are typed before
        // any answer arrives.
        RxAndroidPlugins.reset() // answers come on the main thread, as in the app
        // Built without extras, unlike screen, so no temporaryToken is present at all.
        val screen = Robolectric.buildActivity(LoginPhoneActivity_::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_login_account).setText("13800000001")
        // Both wrong codes go out before idleMainLooper delivers their answers.
        listOf("0000", "0001").forEach { screen.findViewById<EditText>(R.id.et_login_code).setText(it) }
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_customer_service).visibility)
    }

    @Test
    fun installParamsWithTrailingSeparatorAreKept() {
        System.setProperty("sharetrace.params", "invitationCode=ab&channel=x&")
        try {
            // Touching screen creates the activity while the property is set.
            screen
        } finally {
            // finally clears the property even if creation throws, so it cannot leak into later
            // tests.
            System.clearProperty("sharetrace.params")
        }
        // The trailing "&" leaves an empty pair, and both real pairs must still be stored.
        assertEquals("ab", SPStaticUtils.getString("sharetrace_invite_code"))
        assertEquals("x", SPStaticUtils.getString("sharetrace_invite_channel_id"))
    }

    @Test
    fun invalidNumberSendsNothing() {
        // Seven digits fail the phone check before any request is made.
        type(R.id.et_login_account, "1380000")
        screen.findViewById<android.view.View>(R.id.tv_request_code).performClick()
        assertEquals(screen.getString(R.string.input_correct_phone), ShadowToast.getTextOfLatestToast())
        assertTrue(rule.backend.codes.isEmpty())
    }

    @Test
    fun newUserGetsNicknameFromBackend() {
        type(R.id.et_login_account, "13900000009")
        type(R.id.et_login_code, rule.backend.codes["13900000009"]!!)
        // Advances the main looper by two seconds, so work delayed by the new-user login runs
        // before next looks for the started activity.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(next(screen) is MainActivity)
        // single throws unless exactly one user has this phone, so a duplicate signup fails the
        // test.
        val user = rule.backend.users.values.single { it["phone"].asString == "13900000009" }
        assertTrue(rule.backend.data.getAsJsonArray("nicknames").contains(user["nickname"]))
        assertEquals(user["nickname"].asString, screen.loginService.getClient().nickname)
    }
}
