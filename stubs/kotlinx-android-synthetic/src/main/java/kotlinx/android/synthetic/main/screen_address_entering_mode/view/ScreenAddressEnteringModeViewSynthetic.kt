// Stand-in for the Kotlin Android Extensions properties of layout screen_address_entering_mode (view package).
package kotlinx.android.synthetic.main.screen_address_entering_mode.view

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

/**
 * Each read makes a name lookup in the resources; the plugin's getter uses a compiled id constant.
 */
val View.address_viewgroup_container: ConstraintLayout get() = viewNamed("address_viewgroup_container")
val View.map_address_entry: AutoCompleteTextView get() = viewNamed("map_address_entry")
val View.map_auto_locate_button: ImageButton get() = viewNamed("map_auto_locate_button")
val View.map_marker: ImageView get() = viewNamed("map_marker")
val View.map_save_address: Button get() = viewNamed("map_save_address")
val View.map_saved_addresses: TextView get() = viewNamed("map_saved_addresses")
val View.progress_bar: ProgressBar get() = viewNamed("progress_bar")
val View.toolbar: Toolbar get() = viewNamed("toolbar")
