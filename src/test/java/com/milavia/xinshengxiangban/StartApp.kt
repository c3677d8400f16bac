/*
 * Launches the app from WelcomeActivity, optionally with a logged-in user named by a system
 * property. It follows each finishing screen to the one it moved to, then draws the settled
 * screen's decor view into a bitmap. The bitmap is written as a PNG to a path taken from another
 * system property.
 */
package com.milavia.xinshengxiangban

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.milavia.xinshengxiangban.view.activity.WelcomeActivity
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as a user opens it, from its launcher, against the backend stand-in, and writes
 * the screen it comes to as a PNG (README: "Start the app"). -Dstart.user=<id> starts it with
 * that user logged in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @get:Rule val rule = BackendRule()

    @Test
    fun start() {
        System.getProperty("start.user")?.let { rule.loggedIn(it) }
        var activity: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Welcome and any other screen that finishes at once are skipped, taking the activity next
        // returns for each in turn.
        while (activity.isFinishing) activity = next(activity)
        ShadowLooper.idleMainLooper()
        val screen = activity.window.decorView
        // Native graphics mode makes draw produce real pixels. At w360dp with xhdpi's 2× density,
        // the width works out to 720 pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Relative path by default; FileOutputStream throws if its directory does not exist.
        val file = System.getProperty("screen.png", "target/screen.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName} drawn to $file")
    }
}
