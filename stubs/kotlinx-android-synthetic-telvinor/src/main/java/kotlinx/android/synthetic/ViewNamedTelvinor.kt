// Stand-in for the Kotlin Android Extensions lookups on an androidx Fragment: the view is found by the id's name at
// run time (the View and Dialog forms are in kotlinx-android-synthetic-stub).
package kotlinx.android.synthetic

import android.view.View
import androidx.fragment.app.Fragment

fun <T : View> Fragment.viewNamed(name: String): T = requireView().viewNamed(name)
