/*
 * Robolectric tests that make Pizzeria Roma a favourite by tapping the heart on its menu. They
 * then check the dynamic shortcut this creates, the menu the shortcut opens, and the shortcut's
 * removal after a swipe on the favourites screen. They also check the home-screen widget, whose
 * content is refreshed by running the scheduled job by hand.
 */
package com.telvinor.android.restaurantlist

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.pm.ShortcutManager
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.favorite.FavoriteAdapter
import com.telvinor.android.menu.MenuAppTest
import com.telvinor.android.widget.ReceiverJobService
import com.telvinor.android.widget.RestaurantWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A restaurant made a favourite on its menu becomes an app shortcut and a row of the home-screen widget; removed, its shortcut goes. */
class FavouriteShortcutJobsTest : MenuAppTest() {

    /**
     * Opens the menu and taps its favourite button; the caller waits for the effects.
     */
    private fun favourite(): MenuCardActivity {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        menu.findViewById<View>(R.id.menuHeaderRestaurantFavoriteButton).performClick()
        return menu
    }

    @Test
    fun aFavouritesShortcutOpensThatRestaurantsMenuUntilItIsSwipedOutOfTheFavourites() {
        val menu = favourite()
        // singleOrNull keeps the wait going until exactly one dynamic shortcut exists.
        val shortcut = waitFor("the favourite's shortcut") { menu.getSystemService(ShortcutManager::class.java).dynamicShortcuts.singleOrNull() }
        assertEquals("Pizzeria Roma", shortcut.shortLabel)

        val fromShortcut = start(Robolectric.buildActivity(RestaurantListActivity::class.java, shortcut.intent))
        // The list activity started from the shortcut's intent forwards to the menu, identified
        // here by its component class.
        val opened = waitFor("the menu to open") { shadowOf(fromShortcut).nextStartedActivity?.takeIf { it.component?.className == MenuCardActivity::class.java.name } }
        assertEquals("R1", opened.getStringExtra("restaurant_id"))

        // swiped out of the favourites list, the favourite leaves no shortcut
        activity.findViewById<View>(R.id.sidebarFavorites).performClick()
        val favourites = start(Robolectric.buildActivity(FavoriteActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent))
        val rows = favourites.binding.favoriteRecyclerView
        (rows.adapter as FavoriteAdapter).onSwiped(waitFor("the favourite's row") { rows.findViewHolderForAdapterPosition(0) }, ItemTouchHelper.LEFT, 0)
        waitFor("no shortcut") { menu.getSystemService(ShortcutManager::class.java).dynamicShortcuts.takeIf { it.isEmpty() } }
    }

    @Test
    fun theWidgetListsTheFavourite() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.createWidget(RestaurantWidgetProvider::class.java, R.layout.widget_restaurants)
        // with no favourite yet it tells how to make one
        assertEquals("Tap the heart on a restaurant's menu to save it here.", widgets.getViewFor(widget).findViewById<TextView>(R.id.widgetEmpty).text.toString())
        favourite()
        // the system runs the job the app scheduled for its widgets
        val job = waitFor("the widget's job") { app.getSystemService(JobScheduler::class.java).getPendingJob(17) }
        // JobParameters offers no public constructor, so reflection takes the declared one with
        // the most parameters and makes it accessible.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        // Arguments are filled by type: the job's extras for a PersistableBundle, its id for every
        // int, false for every boolean, and null for everything else.
        val parameters = constructor.newInstance(*constructor.parameterTypes.map {
            when (it) {
                PersistableBundle::class.java -> job.extras
                Int::class.javaPrimitiveType -> job.id
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }.toTypedArray()) as JobParameters
        // onStartJob is called on a created service, standing in for the system starting the job.
        Robolectric.buildService(ReceiverJobService::class.java).create().get().onStartJob(parameters)
        // After the job runs, the widget's empty-state text view is expected to name the
        // favourite.
        val shown = widgets.getViewFor(widget).findViewById<TextView>(R.id.widgetEmpty).text.toString()
        assertTrue(shown, "Pizzeria Roma" in shown)
    }
}
