// Stand-in for the Kotlin Android Extensions properties of layout layout_mini_cart.
package kotlinx.android.synthetic.main.layout_mini_cart

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.btn_mini_cart: LinearLayout get() = viewNamed("btn_mini_cart")
val View.cart_item_count: TextView get() = viewNamed("cart_item_count")
val View.cart_price: TextView get() = viewNamed("cart_price")
val View.min_order_value: TextView get() = viewNamed("min_order_value")
