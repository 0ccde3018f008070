// Stand-in for the Kotlin Android Extensions properties of layout category_item (view package).
package kotlinx.android.synthetic.main.category_item.view

import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

/**
 * A wrong name fails at run time; the plugin fails the build.
 */
val View.category_container: LinearLayout get() = viewNamed("category_container")
val View.category_container_card: CardView get() = viewNamed("category_container_card")
val View.category_count: TextView get() = viewNamed("category_count")
val View.category_image: ImageView get() = viewNamed("category_image")
val View.category_name: TextView get() = viewNamed("category_name")
