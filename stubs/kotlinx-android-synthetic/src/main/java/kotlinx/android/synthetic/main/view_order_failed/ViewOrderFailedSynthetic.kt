// Stand-in for the Kotlin Android Extensions properties of layout view_order_failed.
package kotlinx.android.synthetic.main.view_order_failed

import android.view.View
import android.widget.Button
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

/**
 * Looked up by name; the plugin compiles ids.
 */
val View.view_order_failed_find_another_restaurant: Button get() = viewNamed("view_order_failed_find_another_restaurant")
val View.view_order_failed_number: TextView get() = viewNamed("view_order_failed_number")
val View.view_order_failed_text: TextView get() = viewNamed("view_order_failed_text")
