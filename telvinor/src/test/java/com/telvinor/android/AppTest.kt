package com.telvinor.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.stubs.telvinorbackend.TelvinorBackend
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.optimizely.feature.FeatureSource
import com.telvinor.android.ui.widget.SearchableToolbar
import java.lang.reflect.Method
import java.time.Clock
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the stand-in backend on the port the app's URL settings name (surefire points the Google
 * APIs there too), and the app from its launcher.
 */
@RunWith(AppTest.Runner::class)
abstract class AppTest {
    /** Installs the manifest's content providers (Firebase, Facebook) before Application.onCreate, as the platform does. */
    class Runner(test: Class<*>) : RobolectricTestRunner(test) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    /** The stand-in's clock runs from noon (Berlin) of the next day, so the jobs see the same open restaurants and later times at every hour of a run. */
    val backend = TelvinorBackend(ZonedDateTime.now(ZoneId.of("Europe/Berlin")).let { now ->
        Clock.offset(Clock.systemDefaultZone(), Duration.between(now, now.toLocalDate().plusDays(1).atTime(12, 0).atZone(now.zone)))
    })
    lateinit var activity: RestaurantListActivity
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        // another test run on this machine may hold the port for a while
        val end = System.currentTimeMillis() + 300_000
        while (runCatching { backend.start(8090) }.isFailure) {
            if (System.currentTimeMillis() > end) throw AssertionError("port 8090 stays in use")
            Thread.sleep(500)
        }
    }

    @After
    fun stopBackend() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        backend.stop()
    }

    /** Launches the app from the launcher (Splash), answers the location prompt, and returns the restaurant list it opens. */
    fun launch(grantLocation: Boolean = false): RestaurantListActivity {
        if (grantLocation) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val splash = start(Robolectric.buildActivity(Splash::class.java))
        if (!grantLocation) splash.onRequestPermissionsResult(4444, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1))
        val next = waitFor("the splash to open the restaurant list") {
            shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == RestaurantListActivity::class.java.name }
        }
        // the remote features' datafile arrives during the splash, as on a device
        val features = (RuntimeEnvironment.getApplication() as TakeawayApplication).featureSourceInitializer as FeatureSource
        waitFor("the remote features") { features.isEnabled<Any>("promotions") }
        activity = start(Robolectric.buildActivity(RestaurantListActivity::class.java, next))
        return activity
    }

    fun sidebar(list: RestaurantListActivity) = list.supportFragmentManager.findFragmentByTag("RedesignedSidebar") as RedesignedSidebar

    /** Chooses [language] as the side menu's language picker answers for it. */
    fun chooseLanguage(list: RestaurantListActivity, language: Language) =
        sidebar(list).onActivityResult(RedesignedSidebar.REQUEST_CODE_SELECT_LANGUAGE, Activity.RESULT_OK, Intent().putExtra("picked_index", language.ordinal))

    /** The user's first steps on the list: opens the address search, types [query] and picks the first suggestion for it. */
    fun chooseAddress(query: String) {
        activity.findViewById<View>(R.id.locationButton).performClick()
        activity.findViewById<SearchableToolbar>(R.id.toolbar).searchInput.setText(query)
        pickSuggestion(query)
    }

    /** Picks the first entry of the address search that holds [text], once it shows. */
    fun pickSuggestion(text: String) {
        val (suggestions, position) = waitFor("an address suggestion with '$text'") {
            (all(activity.window.decorView) { it is ListView }.firstOrNull() as ListView?)?.let { list ->
                (0 until list.count).firstOrNull { text in list.adapter.getItem(it).toString() }?.let { list to it }
            }
        }
        suggestions.performItemClick(suggestions.adapter.getView(position, null, suggestions), position, 0)
    }

    /** Waits until the restaurant list shows rows and returns the texts of each. */
    fun restaurantRows(): List<List<String>> = waitFor("restaurants in the list") {
        val list = activity.findViewById<RecyclerView>(R.id.restaurantList)
        (0 until list.childCount).map { texts(list.getChildAt(it)).filter(String::isNotBlank) }.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }
    }

    /** The names of the restaurants the list shows (section headers, which depend on the time of day, left out). */
    fun restaurantNames(): Set<String> = restaurantRows().filter { it.size > 1 }.map { it.first() }.toSet()

    fun <A : android.app.Activity> start(controller: ActivityController<A>): A = controller.setup().get().also { controllers += controller }

    /** The user comes back to [activity] from a screen it opened (it pauses and resumes, as under that screen). */
    fun returnTo(activity: android.app.Activity) {
        controllers.first { it.get() === activity }.pause().resume()
    }

    /** Runs the main looper (and real time for the app's background threads) until [value] gives non-null. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 15000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen shows ${windows().map(::texts)}")
            Thread.sleep(20)
        }
    }

    /** The activity's window and, on top of it, the dialogs it shows. */
    fun windows(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() +
            listOfNotNull(if (::activity.isInitialized) activity.window.decorView else null)

    fun all(view: View, test: (View) -> Boolean): Sequence<View> = when {
        !view.isShown -> emptySequence()
        test(view) -> sequenceOf(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().flatMap { all(view.getChildAt(it), test) }
        else -> emptySequence()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
