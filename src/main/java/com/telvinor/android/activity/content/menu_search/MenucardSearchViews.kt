// The kotlinx.android.synthetic properties of layout menucard_search whose views are telvinor classes (see
// stubs/kotlinx-android-synthetic-telvinor).
package kotlinx.android.synthetic.main.menucard_search

import androidx.fragment.app.Fragment
import com.telvinor.android.ui.widget.SearchableToolbar
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import kotlinx.android.synthetic.viewNamed

val Fragment.searchableToolbar: SearchableToolbar get() = viewNamed("searchableToolbar")
val Fragment.noResult: TakeawayEmptyStateView get() = viewNamed("noResult")
