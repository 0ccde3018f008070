/*
 * Builds the checkout details card from the description text, the order mode and whether the form
 * is valid, falling back to a localized prompt while the description is blank.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.checkout.overview.FormCardUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class CheckoutFormUiMapper @Inject constructor() {

    /** The form card shows the filled-in details, or asks for them while there are none. */
    fun mapToUiModel(description: String, orderMode: OrderMode, isFormValid: Boolean): FormCardUiModel {
        val text = description.ifBlank {
            TextProviderImpl.get(
                "checkout2", "checkout_overview",
                if (orderMode == OrderMode.DELIVERY) "address_and_personal_details" else "personal_details"
            )
        }
        // Complete needs both a valid form and non-blank details, so isFormValid true with a blank
        // description still gives false.
        return FormCardUiModel(text, orderMode, isFormValid && description.isNotBlank())
    }
}
