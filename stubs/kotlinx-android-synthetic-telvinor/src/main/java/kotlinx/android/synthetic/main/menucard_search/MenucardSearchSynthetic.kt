// Stand-in for the Kotlin Android Extensions properties of layout menucard_search with library view classes (the
// app's own ones are next to the fragment that uses them).
package kotlinx.android.synthetic.main.menucard_search

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.viewNamed

val Fragment.searchList: RecyclerView get() = viewNamed("searchList")
