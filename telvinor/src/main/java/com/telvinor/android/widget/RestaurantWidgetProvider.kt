/*
 * Home-screen widget that draws from RestaurantDataProvider. Its own broadcasts change the stored
 * favourites or country and then redraw every placed instance, while system updates redraw only
 * the ids they name. Each redraw sets the title to the stored country, or to translated text when
 * there is none. It writes the favourite names, one per line, into the widgetEmpty text and keeps
 * widgetList hidden.
 */
package com.telvinor.android.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl

/** The home-screen widget listing the favourite restaurants. */
class RestaurantWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        update(context, appWidgetManager, appWidgetIds)

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action.orEmpty()
        // Only actions under <package>.widget. are handled here, and the country arrives in the
        // countryUrl extra. Anything else goes to AppWidgetProvider, which dispatches onUpdate and
        // the other callbacks.
        if (action.startsWith(context.packageName + ".widget.")) {
            RestaurantDataProvider.apply(
                context, action, intent.getStringExtra("id"), intent.getStringExtra("favoriteString"), intent.getStringExtra("countryUrl")
            )
            updateAll(context)
        } else {
            super.onReceive(context, intent)
        }
    }

    companion object {
        const val UPDATE_ACTION = ".widget.UPDATE"
        const val INSERT_ACTION = ".widget.INSERT"
        const val DELETE_ACTION = ".widget.DELETE"

        fun updateAll(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            // Asks for every placed instance of this provider, so one change reaches all of them.
            // With none placed, the id array is empty.
            update(context, manager, manager.getAppWidgetIds(ComponentName(context, RestaurantWidgetProvider::class.java)))
        }

        private fun update(context: Context, manager: AppWidgetManager, ids: IntArray) {
            // Favourites without a name are skipped. If none remain, as with an empty list, the
            // no-favourites text is shown instead of names; two named favourites A and B give
            // "A\nB".
            val names = RestaurantDataProvider.favorites(context).mapNotNull { it.name }
            val views = RemoteViews(context.packageName, R.layout.widget_restaurants).apply {
                setTextViewText(R.id.widgetTitle, RestaurantDataProvider.country(context) ?: TextProviderImpl.get("takeaway", "sidebar", "favorites"))
                setTextViewText(R.id.widgetEmpty, names.joinToString("\n").ifEmpty { TextProviderImpl.get("favourites", "empty_state", "no_favourites_message") })
                setViewVisibility(R.id.widgetEmpty, View.VISIBLE)
                setViewVisibility(R.id.widgetList, View.GONE)
            }
            // The same RemoteViews is applied to every id.
            manager.updateAppWidget(ids, views)
        }
    }
}
