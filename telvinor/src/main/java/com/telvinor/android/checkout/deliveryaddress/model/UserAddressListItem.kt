package com.telvinor.android.checkout.deliveryaddress.model

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress

/** An entry of the saved-address picker. */
sealed interface UserAddressListItem

/** A saved address, with the form values it fills in. */
data class UserAddressUiModel(
    val userAddressId: String,
    val formattedAddress: String,
    val deliveryAddress: DeliveryAddress
) : UserAddressListItem

/** The last entry: type a new address. */
object AddNewAddressUiModel : UserAddressListItem

fun List<UserAddressListItem>.hasAddresses() = any { it is UserAddressUiModel }
