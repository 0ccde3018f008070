// Stand-in for the Kotlin Android Extensions properties of layout menu_restaurant.
package kotlinx.android.synthetic.main.menu_restaurant

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.viewNamed

val Activity.pager_rest: ViewPager get() = viewNamed("pager_rest")
val Activity.tab_layout: TabLayout get() = viewNamed("tab_layout")
