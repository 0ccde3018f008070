/*
 * Serializable holder of a delivery area id, which stays null until it is set.
 */
package com.telvinor.android.domain.config.model

import java.io.Serializable

class DeliveryArea : Serializable {
    var id: String? = null
}
