// Stand-in for the Kotlin Android Extensions properties of layout item_restaurant_list_legacy (view package).
package kotlinx.android.synthetic.main.item_restaurant_list_legacy.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed
import org.apmem.tools.layouts.FlowLayout

/**
 * Names resolve in the context's package when read; the plugin checks them at build.
 */
val View.delivery_time_estimation: TextView get() = viewNamed("delivery_time_estimation")
val View.restaurant_badge_container: FlowLayout get() = viewNamed("restaurant_badge_container")
val View.restaurant_delivery_fee: TextView get() = viewNamed("restaurant_delivery_fee")
val View.restaurant_distance: TextView get() = viewNamed("restaurant_distance")
val View.restaurant_logo: ImageView get() = viewNamed("restaurant_logo")
val View.restaurant_mov: TextView get() = viewNamed("restaurant_mov")
val View.restaurant_name: TextView get() = viewNamed("restaurant_name")
val View.restaurant_new: TextView get() = viewNamed("restaurant_new")
val View.restaurant_rating: TextView get() = viewNamed("restaurant_rating")
