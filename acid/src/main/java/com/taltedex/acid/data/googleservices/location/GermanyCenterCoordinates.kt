/*
 * Holds one fixed coordinate pair and also exposes it as an Ordinal.
 */
package com.taltedex.acid.data.googleservices.location

import com.taltedex.acid.data.model.Ordinal

object GermanyCenterCoordinates {
    var latitude: Double = 50.961396
        private set
    var longitude: Double = 10.031146
        private set

    /**
     * Built on first access from the current fields.
     */
    val ordinal: Ordinal by lazy { Ordinal(latitude, longitude) }
}
