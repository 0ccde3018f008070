// Stand-in for the Kotlin Android Extensions properties of layout item_saved_payment (view package).
package kotlinx.android.synthetic.main.item_saved_payment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.saved_payment_delete: ImageView get() = viewNamed("saved_payment_delete")
val View.saved_payment_icon: ImageView get() = viewNamed("saved_payment_icon")
val View.saved_payment_label: TextView get() = viewNamed("saved_payment_label")
