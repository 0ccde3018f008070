// Stand-in for the Kotlin Android Extensions properties of layout voucher_entry (view package).
package kotlinx.android.synthetic.main.voucher_entry.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.enter_voucher_button: Button get() = viewNamed("enter_voucher_button")
val View.voucher_entry_content: TextView get() = viewNamed("voucher_entry_content")
