// Stand-in for the Kotlin Android Extensions properties of layout order_rating_dialog.
package kotlinx.android.synthetic.main.order_rating_dialog

import android.app.Dialog
import com.rengwuxian.materialedittext.MaterialEditText
import kotlinx.android.synthetic.viewNamed

val Dialog.order_rating_dialog_commentary: MaterialEditText get() = viewNamed("order_rating_dialog_commentary")
