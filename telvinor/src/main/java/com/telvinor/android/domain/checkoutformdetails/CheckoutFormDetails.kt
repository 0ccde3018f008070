package com.telvinor.android.domain.checkoutformdetails

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails

/**
 * What the checkout form held when it was opened, to tell whether the user changed it.
 */
data class CheckoutFormDetails(
    val personalDetails: PersonalDetails?,
    val deliveryAddress: DeliveryAddress?,
    val deliveryNote: String?
)
