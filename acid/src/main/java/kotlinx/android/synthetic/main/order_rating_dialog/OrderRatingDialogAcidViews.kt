// The kotlinx.android.synthetic properties of layout order_rating_dialog whose views are acid classes (see stubs/kotlinx-android-synthetic).
package kotlinx.android.synthetic.main.order_rating_dialog

import android.app.Dialog
import com.taltedex.acid.presentation.views.rating.RatingBarView
import kotlinx.android.synthetic.viewNamed

val Dialog.order_rating_dialog_delivery_rating_bar: RatingBarView get() = viewNamed("order_rating_dialog_delivery_rating_bar")
val Dialog.order_rating_dialog_rating_bar: RatingBarView get() = viewNamed("order_rating_dialog_rating_bar")
