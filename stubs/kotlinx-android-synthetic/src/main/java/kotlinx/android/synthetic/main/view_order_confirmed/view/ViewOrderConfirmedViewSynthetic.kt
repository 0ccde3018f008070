// Stand-in for the Kotlin Android Extensions properties of layout view_order_confirmed (view package).
package kotlinx.android.synthetic.main.view_order_confirmed.view

import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.view_order_confirmed_message: TextView get() = viewNamed("view_order_confirmed_message")
val View.view_order_confirmed_number: TextView get() = viewNamed("view_order_confirmed_number")
val View.view_order_confirmed_time: TextView get() = viewNamed("view_order_confirmed_time")
val View.view_order_confirmed_title: TextView get() = viewNamed("view_order_confirmed_title")
