// The kotlinx.android.synthetic properties of layout cart_item_card_view whose views are acid classes (see stubs/kotlinx-android-synthetic).
package kotlinx.android.synthetic.main.cart_item_card_view.view

import android.view.View
import com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup
import kotlinx.android.synthetic.viewNamed

val View.cart_item: OrderItemViewGroup get() = viewNamed("cart_item")
