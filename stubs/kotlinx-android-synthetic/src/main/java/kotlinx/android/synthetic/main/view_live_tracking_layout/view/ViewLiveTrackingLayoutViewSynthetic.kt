// Stand-in for the Kotlin Android Extensions properties of layout view_live_tracking_layout (view package).
package kotlinx.android.synthetic.main.view_live_tracking_layout.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.viewNamed

val View.live_tracking_action: Button get() = viewNamed("live_tracking_action")
val View.live_tracking_image: ImageView get() = viewNamed("live_tracking_image")
val View.live_tracking_text: TextView get() = viewNamed("live_tracking_text")
