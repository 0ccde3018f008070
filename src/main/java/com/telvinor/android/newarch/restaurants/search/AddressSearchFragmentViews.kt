// The kotlinx.android.synthetic property of layout address_search_fragment (see stubs/kotlinx-android-synthetic-telvinor).
package kotlinx.android.synthetic.main.address_search_fragment.view

import android.view.View
import com.telvinor.android.newarch.general.customViews.TouchRecyclerView
import kotlinx.android.synthetic.viewNamed

val View.nominatimList: TouchRecyclerView get() = viewNamed("nominatimList")
