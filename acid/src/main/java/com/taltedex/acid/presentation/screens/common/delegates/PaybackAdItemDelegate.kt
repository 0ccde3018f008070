/*
 * Draws a payback ad row for PaybackAdWrapper items, which reach it through associatedDataType.
 * create inflates view_payback_cell and applies the background colour chosen when the delegate was
 * built. bind then fills the cell's text from the wrapper's two numbers.
 */
package com.taltedex.acid.presentation.screens.common.delegates

import android.support.annotation.ColorRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.view.getString

/**
 * Delegate for payback ads
 */
class PaybackAdItemDelegate(@ColorRes private val background: Int = R.color.transparent) : ItemDelegate<PaybackAdWrapper> {

    override val associatedDataType = PaybackAdWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.view_payback_cell, parent, false)
        // Set in create, not bind, so each row made by one delegate instance shares this colour;
        // it is transparent unless another resource is given.
        view.setBackgroundResource(background)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: PaybackAdWrapper) {
        val text = view.findViewById<TextView>(R.id.payback_cell_text)
        // Base points go before revenue in the getString call, so their order must match the
        // message resource.
        text.text = view.getString(R.string.payback_ad_message, data.basePoints, data.revenue)
    }
}
