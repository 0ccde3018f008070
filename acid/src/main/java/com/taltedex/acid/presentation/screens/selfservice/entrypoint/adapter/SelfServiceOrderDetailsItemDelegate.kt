/*
 * Renders the order details row: inflates its layout and fills four text views from the wrapped
 * OrderBundle, formatting both timestamps with one shared pattern and the price through the
 * injected PriceFormatter.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter

import android.support.v7.widget.RecyclerView
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.view.getString

class SelfServiceOrderDetailsItemDelegate(
    private val priceFormatter: PriceFormatter
) : ItemDelegate<SelfServiceOrderDetails> {
    override val associatedDataType: Class<SelfServiceOrderDetails>
        get() = SelfServiceOrderDetails::class.java

    /**
     * Passing false for attachToRoot leaves attaching the row to the RecyclerView, while parent
     * still supplies its layout params.
     */
    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder =
        Holder(layoutInflater.inflate(R.layout.item_self_service_order_details, parent, false))

    override fun bind(view: View, data: SelfServiceOrderDetails) {
        view.findViewById<TextView>(R.id.self_service_restaurant_name).text = data.bundle.restaurantName
        // Order and delivery times are millisecond timestamps formatted as day.month.year, 24-hour
        // hours:minutes, then placed into a string template.
        view.findViewById<TextView>(R.id.self_service_order_datetime).text = view.getString(
            R.string.self_service_order_date_time_template,
            DateFormat.format(DATE_FORMAT, data.bundle.orderedAtTimeMillis)
        )
        view.findViewById<TextView>(R.id.self_service_price).text = view.getString(
            R.string.self_service_order_price_template,
            priceFormatter.formatWithCurrencySymbol(data.bundle.price)
        )
        view.findViewById<TextView>(R.id.self_service_edt).text = view.getString(
            R.string.self_service_order_edt_template,
            DateFormat.format(DATE_FORMAT, data.bundle.deliveryTimeMillis)
        )
    }

    companion object {
        /**
         * Shared by the ordered-at and delivery-time fields, so a change here affects both.
         */
        private const val DATE_FORMAT = "dd.MM.yyyy, HH:mm"
    }
}
