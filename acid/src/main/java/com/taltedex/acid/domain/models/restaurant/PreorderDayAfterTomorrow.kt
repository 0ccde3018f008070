/*
 * Preorder status for an opening two calendar days ahead, holding no time.
 */
package com.taltedex.acid.domain.models.restaurant

object PreorderDayAfterTomorrow : PreorderOption()
