// The kotlinx.android.synthetic properties of layout fragment_tip_driver (see stubs/kotlinx-android-synthetic-telvinor).
package kotlinx.android.synthetic.main.fragment_tip_driver

import androidx.fragment.app.Fragment
import com.telvinor.android.ui.widget.PostTipView
import com.telvinor.android.ui.widget.TipView
import kotlinx.android.synthetic.viewNamed

/**
 * These are getters, so each read of tipView or postTipView calls viewNamed again with the view's
 * name and nothing is kept on the fragment.
 */
val Fragment.tipView: TipView get() = viewNamed("tipView")
val Fragment.postTipView: PostTipView get() = viewNamed("postTipView")
