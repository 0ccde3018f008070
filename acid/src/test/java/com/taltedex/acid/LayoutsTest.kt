package com.taltedex.acid

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltedex.acid.presentation.views.activities.AcidActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Inflates every layout of res/layout the way the screens are: with the app's theme, in the Flow context. */
    @Test
    fun everyLayoutInflates() {
        // as on a device without a Custom Tabs browser: Robolectric would connect the service with a null binder
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val activity = Robolectric.buildActivity(AcidActivity::class.java).setup().get()
        val context = activity.findViewById<View>(R.id.container).context
        val inflater = LayoutInflater.from(context)
        val failures = File("src/main/res/layout").list()!!.sorted().mapNotNull { file ->
            val name = file.removeSuffix(".xml")
            try {
                inflater.inflate(context.resources.getIdentifier(name, "layout", context.packageName), FrameLayout(context), true)
                null
            } catch (e: Exception) {
                "$name: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
