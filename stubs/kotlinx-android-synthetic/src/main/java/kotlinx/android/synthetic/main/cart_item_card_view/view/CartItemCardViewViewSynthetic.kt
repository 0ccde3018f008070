// Stand-in for the Kotlin Android Extensions properties of layout cart_item_card_view (view package).
package kotlinx.android.synthetic.main.cart_item_card_view.view

import android.view.View
import android.widget.Button
import kotlinx.android.synthetic.viewNamed

val View.edit_item: Button get() = viewNamed("edit_item")
val View.remove_item: Button get() = viewNamed("remove_item")
