package com.telvinor.android.domain.checkoutform.deliveryaddress

/**
 * The note for the driver; persist keeps it for the next order, useGreyBackground shows the placeholder.
 */
data class DeliveryNote(val text: String, val persist: Boolean, val useGreyBackground: Boolean) {
    val note: String
        get() = text

    val persistent: Boolean
        get() = persist

    val showPlaceholder: Boolean
        get() = useGreyBackground
}
