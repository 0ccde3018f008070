package com.taltedex.acid.presentation.screens.common.delegates

/**
 * Payback ad data
 *
 * @param basePoints Base points shown in the ad message
 * @param revenue Revenue shown in the ad message
 */
data class PaybackAdWrapper(val basePoints: Int, val revenue: Int)
