/*
 * Query filter that pairs the key sort_by with the value delivery_time_estimation, as one shared
 * instance.
 */
package com.taltedex.redpill.service.filters

import com.taltedex.redpill.service.QueryFilter

private const val KEY = "sort_by"

private const val VALUE = "delivery_time_estimation"

object EstimatedDeliveryTimeQueryFilter : QueryFilter(KEY, VALUE)
