// Stand-in for the Kotlin Android Extensions lookups on an Activity and an androidx Fragment: the view is found by
// the id's name at run time (the View and Dialog forms are in kotlinx-android-synthetic-stub).
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.viewNamed(name: String): T =
    findViewById<View>(resources.getIdentifier(name, "id", packageName)) as T

fun <T : View> Fragment.viewNamed(name: String): T = requireView().viewNamed(name)
