// Stand-in for the Kotlin Android Extensions properties of layout view_order_await_confirmation (view package).
package kotlinx.android.synthetic.main.view_order_await_confirmation.view

import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.view_order_sent_number: TextView get() = viewNamed("view_order_sent_number")
val View.view_order_sent_title: TextView get() = viewNamed("view_order_sent_title")
