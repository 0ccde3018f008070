// Stand-in for the Kotlin Android Extensions properties of layout carousel_item (view package).
package kotlinx.android.synthetic.main.carousel_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.promoted_item_image: ImageView get() = viewNamed("promoted_item_image")
val View.promoted_item_name: TextView get() = viewNamed("promoted_item_name")
val View.promoted_item_price: TextView get() = viewNamed("promoted_item_price")
