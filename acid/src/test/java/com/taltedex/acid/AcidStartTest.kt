package com.taltedex.acid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.presentation.views.activities.AcidActivity
import com.taltedex.acid.presentation.views.activities.SplashActivity
import com.taltedex.stubs.acidbackend.AcidBackend
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AcidStartTest {
    private val backend = AcidBackend()

    @Before
    fun startBackend() {
        backend.start(8080)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun launch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val next = shadowOf(splash).nextStartedActivity
        println("next: $next")
        val acid = Robolectric.buildActivity(AcidActivity::class.java, next).setup().get()
        repeat(40) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        dump(acid.window.decorView, 0)
    }

    private fun dump(view: View, depth: Int) {
        val text = (view as? TextView)?.text?.toString().orEmpty()
        println("  ".repeat(depth) + view.javaClass.simpleName + (if (view.visibility != View.VISIBLE) " (hidden)" else "") + " " + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
