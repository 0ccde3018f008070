// Stand-in for the Kotlin Android Extensions properties of layout cart_restaurant_info (view package).
package kotlinx.android.synthetic.main.cart_restaurant_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.cart_restaurant_name: TextView get() = viewNamed("cart_restaurant_name")
val View.restaurant_logo: ImageView get() = viewNamed("restaurant_logo")
