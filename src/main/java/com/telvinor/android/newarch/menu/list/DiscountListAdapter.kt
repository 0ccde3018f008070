/*
 * Shows a fixed list of discounts in a RecyclerView, one inflated discount card per entry showing
 * its name and description. The adapter's own deliveryType is compared with each discount's type
 * to decide whether a delivery-only or pickup-only label appears. The list comes in through the
 * constructor and is never changed here, so the item count is its size.
 */
package com.telvinor.android.newarch.menu.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import kotlinx.android.synthetic.main.menu_card_discount_item.view.*

class DiscountListAdapter(private val discounts: List<DiscountAbstract>, val deliveryType: DeliveryType) : RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.menu_card_discount_item, parent, false)
        return DiscountViewHolder(view)
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        val da = discounts[position]
        holder.itemView.discountInfo.text = da.name
        holder.itemView.discountDescription.text = da.description
        // The label is hidden when the discount applies to both modes or matches the adapter's
        // mode. For example, an adapter set to PICKUP showing a DELIVERY discount makes it
        // visible, with the delivery_only text.
        holder.itemView.discountDeliveryType.visibility = if (da.deliveryType == DeliveryType.DELIVERY_AND_PICKUP || da.deliveryType == deliveryType) View.GONE else View.VISIBLE
        holder.itemView.discountDeliveryType.text = when (da.deliveryType) {
            DeliveryType.DELIVERY -> TextProvider.get("restaurants", "restaurant", "delivery_only")
            DeliveryType.PICKUP -> TextProvider.get("restaurants", "restaurant", "pickup_only")
            else -> ""
        }
    }

    override fun getItemCount() = discounts.size

    inner class DiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
