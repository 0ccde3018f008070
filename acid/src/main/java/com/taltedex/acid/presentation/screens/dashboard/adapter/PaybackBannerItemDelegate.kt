/*
 * Inflates the payback banner row and wires its two images. A tap on the banner runs the wrapper's
 * click callback, and a tap on the close image runs its dismiss callback.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

import javax.inject.Inject

internal class PaybackBannerItemDelegate @Inject constructor() : ItemDelegate<PaybackBannerWrapper> {

    override val associatedDataType: Class<PaybackBannerWrapper> = PaybackBannerWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemDelegate.Holder {
        val view = layoutInflater.inflate(R.layout.item_payback_banner, parent, false)
        return ItemDelegate.Holder(view)
    }

    /**
     * Listeners are replaced on each bind, so a recycled row calls the current wrapper's callbacks
     * and not those of an earlier one.
     */
    override fun bind(view: View, data: PaybackBannerWrapper) {
        view.findViewById<ImageView>(R.id.payback_banner)
            .apply {
                setOnClickListener { data.onPaybackBannerClick() }
            }
        view.findViewById<ImageView>(R.id.payback_close)
            .apply {
                setOnClickListener { data.onPaybackBannerDismiss() }
            }
    }
}
