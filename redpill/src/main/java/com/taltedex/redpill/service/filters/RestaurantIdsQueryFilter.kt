/*
 * Query filter under the key id whose value joins the given ids with commas.
 */
package com.taltedex.redpill.service.filters

import com.taltedex.redpill.service.QueryFilter

class RestaurantIdsQueryFilter : QueryFilter {
    /**
     * Example: the ids ["7", "9"] give the value "7,9".
     */
    constructor(ids: List<String>) : super(KEY, ids.joinToString(","))
    constructor(ids: Array<String>) : super(KEY, ids.joinToString(","))

    companion object {
        private const val KEY = "id"
    }
}
