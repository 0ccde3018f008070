// Stand-in for the Kotlin Android Extensions properties of layout view_past_order_status.
package kotlinx.android.synthetic.main.view_past_order_status

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

/**
 * A wrong type throws when read; plugin types follow the layout.
 */
val View.past_order_delivery_time_group: LinearLayout get() = viewNamed("past_order_delivery_time_group")
val View.past_order_status_delivery_time: TextView get() = viewNamed("past_order_status_delivery_time")
val View.past_order_status_order: TextView get() = viewNamed("past_order_status_order")
val View.past_order_status_order_number: TextView get() = viewNamed("past_order_status_order_number")
val View.past_order_status_order_time: TextView get() = viewNamed("past_order_status_order_time")
