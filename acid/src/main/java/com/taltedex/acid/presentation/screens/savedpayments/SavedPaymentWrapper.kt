package com.taltedex.acid.presentation.screens.savedpayments

import android.support.annotation.DrawableRes

/**
 * This will wrap [SavedPaymentMethod] and it will be used in [SavedPaymentItemDelegate]
 */
data class SavedPaymentWrapper(
  @DrawableRes val icon: Int,
  val label: String,
  val isExpired: Boolean,
  val methodId: Long,
  val onDelete: () -> Unit
)
