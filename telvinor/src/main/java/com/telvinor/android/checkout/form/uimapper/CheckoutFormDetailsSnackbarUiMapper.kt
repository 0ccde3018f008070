/*
 * Turns a snackbar type into its text and icon. A delivery-area validation failure shows the
 * general error message with the error drawable, and saved changes show the changes_saved text
 * with the green check.
 */
package com.telvinor.android.checkout.form.uimapper

import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.SnackbarUiModel
import javax.inject.Inject

class CheckoutFormDetailsSnackbarUiMapper @Inject constructor(private val textProvider: TextProvider) {

    enum class Type { DELIVERY_AREA_VALIDATION_ERROR, CHANGES_SAVED }

    fun mapFromDomain(type: Type) = when (type) {
        Type.DELIVERY_AREA_VALIDATION_ERROR -> SnackbarUiModel(textProvider.get(Triple("takeaway", "general", "error_message")), R.drawable.error)
        Type.CHANGES_SAVED -> SnackbarUiModel(textProvider.get(Triple("checkout2", "address_and_personal_details", "changes_saved")), R.drawable.check_green)
    }
}
