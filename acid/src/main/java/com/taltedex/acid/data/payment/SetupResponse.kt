package com.taltedex.acid.data.payment

/**
 * A generated data-class equals would compare the ByteArray by reference.
 */
data class SetupResponse(
    val orderRecordId: Int = 0,
    val adyenSdkPayload: ByteArray
) {

    // Equality and hash only consider the order record id, not the payload bytes
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetupResponse) return false
        if (javaClass != other.javaClass) return false

        if (orderRecordId != other.orderRecordId) return false

        return true
    }

    override fun hashCode(): Int {
        // The id itself is the hash, which stays consistent with equals.
        return orderRecordId
    }

}
