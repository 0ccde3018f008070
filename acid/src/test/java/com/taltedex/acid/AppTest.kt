package com.taltedex.acid

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.design.widget.NavigationView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.j256.ormlite.android.apptools.OpenHelperManager
import com.taltedex.acid.presentation.path.ObservablePathContainerView
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsView
import com.taltedex.acid.presentation.screens.map.MapView
import com.taltedex.acid.presentation.screens.onboarding.OnboardingView
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuView
import com.taltedex.acid.presentation.views.activities.AcidActivity
import com.taltedex.acid.presentation.views.components.user.LoginViewGroup
import com.taltedex.acid.presentation.views.viewgroups.AuthenticationViewGroup
import com.taltedex.stubs.acidbackend.AcidBackend
import de.greenrobot.event.EventBus
import flow.Flow
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the stand-in backend on the port acid's endpoint settings name, and the app's AcidActivity against it, on a
 * tall screen of a device with Google Play services (which the app requires and Robolectric lacks).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp", shadows = [AppTest.PlayServicesPresent::class, AppTest.PlayServicesConnection::class])
abstract class AppTest {
    @Implements(GooglePlayServicesUtil::class)
    class PlayServicesPresent {
        companion object {
            @JvmStatic @Implementation
            fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
        }
    }

    /**
     * play-services-base 16's GoogleApiClient (its class zaaw) connects, on its looper, as it does where Google Play
     * services run; what each API then does is its own (the location stand-in answers from the LocationManager).
     */
    @Implements(className = "com.google.android.gms.common.api.internal.zaaw")
    class PlayServicesConnection {
        private val callbacks = CopyOnWriteArrayList<GoogleApiClient.ConnectionCallbacks>()
        private val looper = Handler(Looper.getMainLooper())
        @Volatile private var connected = false

        @Implementation
        fun connect() {
            connected = true
            callbacks.forEach { looper.post { it.onConnected(null) } }
        }

        @Implementation
        fun disconnect() {
            connected = false
        }

        @Implementation
        fun isConnected() = connected

        @Implementation
        fun isConnecting() = false

        @Implementation
        fun registerConnectionCallbacks(callback: GoogleApiClient.ConnectionCallbacks) {
            callbacks += callback
            if (connected) looper.post { callback.onConnected(null) }
        }
    }

    val backend = AcidBackend()
    lateinit var activity: AcidActivity
    private var controller: ActivityController<AcidActivity>? = null

    @Before
    fun startBackend() {
        backend.start(8080)
        // the platform creates the manifest's providers, Robolectric does not
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "de.pizza.FacebookInitProvider")
        // as on a device without a Custom Tabs browser: Robolectric would connect the service with a null binder
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    @After
    fun stopBackend() {
        // the process ends here: what lives in statics (ORMLite's helper, the default EventBus) goes with it
        controller?.pause()?.stop()?.destroy()
        OpenHelperManager.releaseHelper()
        EventBus.getDefault().removeAllStickyEvents()
        backend.stop()
    }

    fun launch() {
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(AcidActivity::class.java).setup()
        activity = controller!!.get()
    }

    /** J3: the first start, through onboarding and the map, to the dashboard near [address]. */
    fun atDashboard(address: String = "Torstraße 10") {
        launch()
        screen<OnboardingView>()
        click(R.id.address_select_manually_button)
        screen<MapView>()
        enterAddress(address)
        screen<CategoryDashboardView>()
        waitForText("Pizza")
    }

    /** Waits until the drawer's header greets with [text]. */
    fun greeting(text: String) = waitFor("greeting '$text'") { activity.findViewById<TextView>(R.id.drawer_greetings).text.toString().takeIf { text in it } }

    /** J26: taps an item of the navigation drawer. */
    fun drawer(item: Int) {
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** J25: logs in from the drawer as the stand-in's seeded user. */
    fun login(email: String = "anna@example.org", password: String = "secret1") {
        activity.findViewById<View>(R.id.drawer_login).performClick()
        screen<AuthenticationViewGroup>()
        val login = part<LoginViewGroup>()
        login.findViewById<EditText>(R.id.field_email).setText(email)
        login.findViewById<EditText>(R.id.field_password).setText(password)
        login.findViewById<View>(R.id.button_login).performClick()
        screen<CategoryDashboardView>()
    }

    /** J10: on Burger Haus's menu, [quantity] Haus Burgers, cooked through, into the cart. */
    fun addToCart(quantity: Int = 1) {
        screen<RestaurantMenuView>()
        clickText("Haus Burger")
        screen<DishDetailsView>()
        clickText("durch")
        waitForText("11.90")
        repeat(quantity - 1) { click(R.id.dish_details_increase_quantity) }
        waitForText(listOf("11.90", "23.80")[quantity - 1])
        click(R.id.dish_details_add_to_cart_button)
        screen<RestaurantMenuView>()
    }

    /** A link opened while the app runs (AcidActivity is singleTask). */
    fun open(uri: String) {
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    val container get() = activity.findViewById<ObservablePathContainerView>(R.id.container)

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

    inline fun <reified V : View> screen(): V = waitFor("screen ${V::class.java.simpleName}") { container.currentChild as? V }

    inline fun <reified V : View> show(screen: Any): V {
        Flow.get(container).set(screen)
        return screen()
    }

    /** The activity's window and, on top of it, the dialogs it shows. */
    fun windows(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + activity.window.decorView

    fun waitForText(text: String, root: (() -> View)? = null) =
        waitFor("text '$text'") { if ((root?.let { listOf(it()) } ?: windows()).flatMap(::texts).any { it.contains(text) }) true else null }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The first shown view of type [V] in the app's windows. */
    inline fun <reified V : View> part(): V = waitFor("a ${V::class.java.simpleName}") { windows().firstNotNullOfOrNull { all(it) { v -> v is V }.firstOrNull() } as V? }

    fun <V : View> view(id: Int): V = waitFor("view ${activity.resources.getResourceEntryName(id)}") { activity.findViewById<V>(id)?.takeIf { it.isShown } }

    /** J4: types [query] on the map screen, picks the first suggestion and saves it as the delivery address. */
    fun enterAddress(query: String = "Torstraße 10") {
        val entry = view<AutoCompleteTextView>(R.id.map_address_entry)
        entry.setText(query)
        val row = waitFor("address suggestions") { entry.adapter?.takeIf { it.count > 0 }?.getView(0, null, entry.parent as ViewGroup) }
        row.performClick()
        waitFor("address picked") { if (entry.text.contains(query.substringBefore(' '))) true else null }
        click(R.id.map_save_address)
    }

    /** Taps the nearest clickable view, or list row, around the first shown text that contains [text]. */
    fun clickText(text: String) {
        val target = waitFor("clickable '$text'") {
            windows().asSequence().flatMap { root -> all(root) { it is TextView && it.text.contains(text) } }.firstNotNullOfOrNull { found ->
                var v: View? = found
                while (v != null && !v.hasOnClickListeners() && v.parent !is AdapterView<*>) v = v.parent as? View
                v
            }
        }
        val list = target.parent as? AdapterView<*>
        if (list != null && !target.hasOnClickListeners()) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun all(view: View, test: (View) -> Boolean): Sequence<View> = when {
        view.visibility != View.VISIBLE -> emptySequence()
        test(view) -> sequenceOf(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().flatMap { all(view.getChildAt(it), test) }
        else -> emptySequence()
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
