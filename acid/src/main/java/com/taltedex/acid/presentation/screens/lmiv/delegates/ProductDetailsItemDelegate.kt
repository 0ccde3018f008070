/*
 * Renders ProductDetailsCard items. create inflates the product card layout. bind passes the
 * card's title resource and entries to the ProductInfoCardContent inside it, which turns the
 * resource into a string and refreshes its list.
 */
package com.taltedex.acid.presentation.screens.lmiv.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.presentation.screens.lmiv.ProductDetailsCard
import com.taltedex.acid.presentation.screens.lmiv.card.ProductInfoCardContent

object ProductDetailsItemDelegate : ItemDelegate<ProductDetailsCard> {
    
    override val associatedDataType = ProductDetailsCard::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        return Holder(layoutInflater.inflate(R.layout.view_product_card, parent, false))
    }

    override fun bind(view: View, data: ProductDetailsCard) {
        // The lookup repeats on every bind; if product_content is missing, this call fails with a
        // null pointer error.
        view.findViewById<ProductInfoCardContent>(R.id.product_content)
                .bindData(data.title, data.contents)
    }
}
