// Stand-in for the view lookup behind the Kotlin Android Extensions (kotlinx.android.synthetic), which no
// registry serves: a property finds its view by the id's name at run time, so this needs no app R class.
package kotlinx.android.synthetic

import android.app.Dialog
import android.content.Context
import android.view.View

private fun Context.idNamed(name: String) = resources.getIdentifier(name, "id", packageName)

@Suppress("UNCHECKED_CAST")
fun <T : View> View.viewNamed(name: String): T = findViewById<View>(context.idNamed(name)) as T

@Suppress("UNCHECKED_CAST")
fun <T : View> Dialog.viewNamed(name: String): T = findViewById<View>(context.idNamed(name)) as T
