/*
 * Immutable min and max bounds kept together with an algorithmToken string.
 */
package com.taltedex.redpill.model.restaurant

data class DeliveryTimeEstimation(val min: Int,
                                  val max: Int,
                                  val algorithmToken: String)
