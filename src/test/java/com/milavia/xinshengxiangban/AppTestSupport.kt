package com.milavia.xinshengxiangban

import android.app.Activity
import android.content.Context
import backend.Backend
import com.google.gson.Gson
import io.rong.imlib.RongIMClient
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Starts the backend stand-in for each test and points the app at it; RxJava runs on the calling
 * thread, so that a request and its answer are done when the call that made it returns.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend
    /** What RxJava could not hand to an observer: on a device, the app's crash. */
    private val crashes = ArrayList<Throwable>()

    companion object {
        // This lives in the companion, so it counts tests across the whole JVM run and not per
        // instance.
        private var testsStarted = 0L
    }

    override fun before() {
        // The click guards (i8.ClickUtils) keep their last tap for the whole run while each test's clock
        // starts over: this test's clock goes past every earlier test's.
        ShadowSystemClock.advanceBy(Duration.ofDays(++testsStarted))
        backend = Backend().start()
        // The IM stand-in keeps its conversations for the whole run: each test starts with none.
        (RongIMClient::class.java.getDeclaredField("users").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        System.setProperty("backend.url", backend.url)
        // With trampoline, scheduled work runs inline on the calling thread instead of on a pool.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Errors are collected instead of crashing the run, and after reports them.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
    }

    override fun after() {
        // The plugins are reset before the rethrow, so a failing test still leaves RxJava clean
        // for the next test.
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        // Only the first collected error is thrown; any others are dropped.
        crashes.firstOrNull()?.let { throw it }
    }

    /**
     * Logs the user in as the login service keeps a login, with a token the stand-in knows.
     */
    fun loggedIn(userId: String) {
        val token = "token-$userId"
        backend.tokens[token] = userId
        // commit writes synchronously, so the values are stored before the caller builds any
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit()
            .putString("token", token).putString("token2", token).putString("user_id", userId)
            .putString("client", Gson().toJson(backend.users[userId])).commit()
    }
}

/**
 * The activity that `from` started last, created and resumed as Android would.
 */
fun next(from: Activity): Activity {
    // Runs posted main-thread work first, so a start that was posted rather than made directly is
    // seen.
    ShadowLooper.idleMainLooper()
    val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup takes the new activity through create, start and resume with the intent it was started
    // with.
    return Robolectric.buildActivity(type, intent).setup().get()
}
