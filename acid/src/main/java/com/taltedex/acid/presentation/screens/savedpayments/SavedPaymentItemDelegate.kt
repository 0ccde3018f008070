/*
 * Inflates and binds one saved-payment row from a SavedPaymentWrapper. The row shows the icon, and
 * its delete button runs the wrapper's onDelete callback. An expired method gets its label wrapped
 * in the expired template, and its icon and label are dimmed.
 */
package com.taltedex.acid.presentation.screens.savedpayments

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.view.getString
import kotlinx.android.synthetic.main.item_saved_payment.view.*

/**
 * The wrapper item delegate for [SavedPaymentWrapper] class
 */
object SavedPaymentItemDelegate : ItemDelegate<SavedPaymentWrapper> {

  override val associatedDataType: Class<SavedPaymentWrapper> = SavedPaymentWrapper::class.java

  override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
    // The parent is passed only for layout params, with attachToRoot false, because RecyclerView
    // attaches the row itself.
    return ItemDelegate.Holder(layoutInflater.inflate(R.layout.item_saved_payment, parent, false))
  }

  override fun bind(view: View, data: SavedPaymentWrapper) = with(data) {
    view.saved_payment_icon.setImageResource(icon)
    view.saved_payment_delete.setOnClickListener {
      data.onDelete()
    }

    view.saved_payment_label.text =
        if (data.isExpired) {
          view.getString(R.string.saved_payment_method_expired_template, data.label)
        } else data.label

    // Both branches set alpha, so a recycled view that last showed an expired method is restored
    // to full opacity.
    val alpha = if (data.isExpired) 0.3f else 1f
    view.saved_payment_icon.alpha = alpha
    view.saved_payment_label.alpha = alpha
  }
}
