// Stand-in for the Kotlin Android Extensions properties of layout checkout_payment_preorder (view package).
package kotlinx.android.synthetic.main.checkout_payment_preorder.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.checkout_payment_pre_order_check_box: CheckBox get() = viewNamed("checkout_payment_pre_order_check_box")
val View.checkout_payment_pre_order_hint: TextView get() = viewNamed("checkout_payment_pre_order_hint")
