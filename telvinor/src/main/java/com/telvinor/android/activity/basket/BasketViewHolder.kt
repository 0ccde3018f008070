/*
 * Generic view holder for basket rows of any view binding type; it gives SwipeableHolder the row's
 * swipeable content, its container, the delete icon and the activated delete background, each
 * looked up by id on every access.
 */
package com.telvinor.android.activity.basket

import android.view.View
import androidx.viewbinding.ViewBinding
import com.telvinor.android.R
import com.telvinor.android.ui.adapter.SwipeableHolder

class BasketViewHolder<B : ViewBinding>(val binding: B) : SwipeableHolder(binding.root) {
    override val swipeableViewChild: View get() = itemView.findViewById(R.id.basketProductView)
    override val swipeableView: View get() = itemView.findViewById(R.id.basketProductContainer)
    override val deleteIcon: View get() = itemView.findViewById(R.id.basketDeleteIcon)
    override val backgroundViewActivated: View get() = itemView.findViewById(R.id.basketDeleteBackgroundActivated)
}
