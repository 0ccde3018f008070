// Stand-in for the Kotlin Android Extensions properties of layout menu_list_item_product (view package).
package kotlinx.android.synthetic.main.menu_list_item_product.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.contentContainer: LinearLayout get() = viewNamed("contentContainer")
val View.productName: TextView get() = viewNamed("productName")
val View.productDescription: TextView get() = viewNamed("productDescription")
val View.productImage: ImageView get() = viewNamed("productImage")
val View.productPriceButton: LinearLayout get() = viewNamed("productPriceButton")
val View.productPrice: TextView get() = viewNamed("productPrice")
val View.additionIcon: ImageView get() = viewNamed("additionIcon")
