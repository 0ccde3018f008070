/*
 * Shows a dine-in order number card: the fixed label and title are filled from TextProviderImpl
 * once during construction, while callers set the number, the description and the full-screen
 * button handler. Each setter looks up its view by id again in the inflated layout.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R

class OrderNumberView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        // Passing this as root attaches the layout's views directly to this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.order_number_view, this)
        findViewById<TakeawayTextView>(R.id.orderNumberLabel).text = TextProviderImpl.get("order_details", "dine_in", "order_number_label")
        findViewById<TakeawayTextView>(R.id.orderNumberTitle).text = TextProviderImpl.get("order_details", "dine_in", "title")
    }

    fun setOrderNumber(orderNumber: String) {
        findViewById<TakeawayTextView>(R.id.orderNumberText).text = orderNumber
    }

    /**
     * Sets the description of the order, where [restaurantName] replaces the "\$restaurant_name" placeholder
     * of the "description" text
     *
     * @param restaurantName The name of the restaurant where the order was done
     */
    fun setDescription(restaurantName: String) {
        // replace swaps every occurrence, so a text with the placeholder twice gets the name
        // twice, and a text without it is shown unchanged.
        findViewById<TakeawayTextView>(R.id.orderNumberDescription).text = TextProviderImpl.get("order_details", "dine_in", "description").replace(RESTAURANT_NAME, restaurantName)
    }

    fun setFullScreenButtonListener(click: () -> Unit) {
        findViewById<ImageView>(R.id.orderNumberFullScreenButton).setOnClickListener { click() }
    }

    companion object {
        /**
         * The escaped dollar sign keeps this a literal placeholder rather than a string template.
         */
        private const val RESTAURANT_NAME = "\$restaurant_name"
    }
}
