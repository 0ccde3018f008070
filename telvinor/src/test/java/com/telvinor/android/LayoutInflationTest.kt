package com.telvinor.android

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout of the app inflates with the app's theme: each view class it names exists, has the view constructors and
 * accepts the attributes. Fragments are left to their hosts, so a fragment tag inflates as an empty frame with its id.
 * The libraries' layouts are theirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutInflatesWithTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name == "fragment" || name == "androidx.fragment.app.FragmentContainerView") FrameLayout(context, attrs) else null

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = onCreateView(null, name, context, attrs)
        }
        val own = File("src/main/res/layout").listFiles()!!.map { it.name.removeSuffix(".xml") }.toSet()
        val failures = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { field ->
            runCatching { inflater.inflate(field.getInt(null), FrameLayout(context), true) }.exceptionOrNull()?.let {
                generateSequence(it) { e -> e.cause }.last().let { cause -> "${field.name}: $cause" }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
