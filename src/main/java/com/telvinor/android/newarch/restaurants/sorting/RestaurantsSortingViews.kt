// The kotlinx.android.synthetic property of layout restaurants_sorting (see stubs/kotlinx-android-synthetic-telvinor).
package kotlinx.android.synthetic.main.restaurants_sorting.view

import android.view.View
import com.telvinor.android.newarch.general.customViews.TouchRecyclerView
import kotlinx.android.synthetic.viewNamed

val View.sortingList: TouchRecyclerView get() = viewNamed("sortingList")
