/*
 * Bundles a menu with its restaurant, an optional Impressum model and payment methods.
 * alwaysShowProductInfoButton is false unless a caller sets it.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant

data class MenuPageData(
    val menu: Menu,
    val restaurant: Restaurant,
    val impressum: ImpressumUiModel?,
    val paymentMethods: List<PaymentMethod>,
    val alwaysShowProductInfoButton: Boolean = false
)
