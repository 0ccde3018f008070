/*
 * Preorder status with next opening in epoch milliseconds, also the fallback case.
 */
package com.taltedex.acid.domain.models.restaurant

data class PreorderToday(val from: Long) : PreorderOption()
