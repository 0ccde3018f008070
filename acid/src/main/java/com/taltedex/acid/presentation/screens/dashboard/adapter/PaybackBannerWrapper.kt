/*
 * Carries the banner's click and dismiss callbacks to its delegate.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

data class PaybackBannerWrapper(
    val onPaybackBannerClick: () -> Unit,
    val onPaybackBannerDismiss: () -> Unit
)
