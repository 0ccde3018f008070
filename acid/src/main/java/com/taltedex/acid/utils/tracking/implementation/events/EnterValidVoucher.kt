/*
 * Tracking event wrapping only the coupon, with no order or restaurant attached.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.coupon.Coupon

data class EnterValidVoucher(val coupon: Coupon) : Event
