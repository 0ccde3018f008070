// Stand-in for the Kotlin Android Extensions properties of layout restaurant_list_filter_item (view package).
package kotlinx.android.synthetic.main.restaurant_list_filter_item.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

/**
 * The plugin types each view from the layout; these are hand-written.
 */
val View.restaurant_filtering_item_checkbox: CheckBox get() = viewNamed("restaurant_filtering_item_checkbox")
val View.restaurant_filtering_item_description: TextView get() = viewNamed("restaurant_filtering_item_description")
val View.restaurant_filtering_item_icon: ImageView get() = viewNamed("restaurant_filtering_item_icon")
val View.restaurant_filtering_item_title: TextView get() = viewNamed("restaurant_filtering_item_title")
