// Stand-in for the Kotlin Android Extensions properties of layout menu_list_item_category (view package).
package kotlinx.android.synthetic.main.menu_list_item_category.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.categoryImage: ImageView get() = viewNamed("categoryImage")
val View.categoryName: TextView get() = viewNamed("categoryName")
val View.categoryDescription: TextView get() = viewNamed("categoryDescription")
val View.categoryTimes: TextView get() = viewNamed("categoryTimes")
