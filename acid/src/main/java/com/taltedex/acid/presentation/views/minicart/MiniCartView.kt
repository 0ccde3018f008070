/*
 * An Android view for the mini cart. It inflates its layout, gets its presenter injected, and ties
 * the presenter's bind and unbind to window attach and detach. The presenter calls back
 * showMiniCart or hideMiniCart, and tapping the button moves to the cart screen through Flow.
 */
package com.taltedex.acid.presentation.views.minicart

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.cart.CartScreen

import flow.Flow

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_mini_cart.*

class MiniCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MiniCart.View {
    @Inject
    lateinit var presenter: MiniCart.Presenter

    init {
        View.inflate(context, R.layout.layout_mini_cart, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout editor previews skip injection and the click handler.
        if (!isInEditMode) {
            // The presenter is injected only here, so the view must finish inflation before it is
            // attached. Otherwise the lateinit access in onAttachedToWindow throws.
            AcidApplication.getScopedGraph(MiniCartViewModule(this)).inject(this)
            btn_mini_cart.setOnClickListener {
                Flow.get(context).set(CartScreen.getInstance())
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) { presenter.bind()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            presenter.unbind()
        }
    }

    override fun showMiniCart(
        itemsQuantity: String,
        subtotalWithOffers: String,
        isMinimumOrderVisible: Boolean,
        minimumOrderValue: String
    ) {
        visibility = View.VISIBLE
        cart_price.text = subtotalWithOffers
        cart_item_count.text = itemsQuantity
        // The minimum text is set even when the line is hidden, so it is correct whenever it
        // becomes visible.
        min_order_value.text = resources.getString(R.string.mini_cart_min_order_value, minimumOrderValue)
        min_order_value.visibility = if (isMinimumOrderVisible) View.VISIBLE else View.GONE
    }

    override fun hideMiniCart() {
        visibility = View.GONE
    }
}
