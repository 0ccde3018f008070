// Stand-in for the Kotlin Android Extensions properties of layout menu_card_discount_item (view package).
package kotlinx.android.synthetic.main.menu_card_discount_item.view

import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.discountInfo: TextView get() = viewNamed("discountInfo")
val View.discountDescription: TextView get() = viewNamed("discountDescription")
val View.discountDeliveryType: TextView get() = viewNamed("discountDeliveryType")
