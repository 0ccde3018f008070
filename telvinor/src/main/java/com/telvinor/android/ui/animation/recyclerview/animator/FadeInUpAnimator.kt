/*
 * Item animator that replaces DefaultItemAnimator's add animation with a fade combined with an
 * upward slide. It tracks its own running adds, so the finish of each add is dispatched only once.
 */
package com.telvinor.android.ui.animation.recyclerview.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** Added rows fade in while moving up a quarter of their height into place. */
class FadeInUpAnimator : DefaultItemAnimator() {

    private val runningAdds = mutableSetOf<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate().cancel()
        view.alpha = 0f
        // A row 200px tall starts 50px below its place.
        view.translationY = view.height * 0.25f
        dispatchAddStarting(holder)
        runningAdds.add(holder)
        view.animate().alpha(1f).translationY(0f).setDuration(addDuration).withEndAction {
            if (runningAdds.remove(holder)) dispatchAddFinished(holder)
        }.start()
        // Returns false because the animation has already started, so no later
        // runPendingAnimations pass is requested.
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        item.itemView.alpha = 1f
        item.itemView.translationY = 0f
        // remove returns true only once per holder, so whichever of this call and the end action
        // runs first dispatches the finish.
        if (runningAdds.remove(item)) dispatchAddFinished(item)
        super.endAnimation(item)
    }
}
