/*
 * Wraps the restaurant list of a goto response, defaulting to empty.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant

data class DowantGotoRestaurants (

    var data : List<DowantRestaurant> = emptyList()
)
