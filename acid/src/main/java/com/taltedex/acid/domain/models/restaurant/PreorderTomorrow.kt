/*
 * Preorder status for an opening one calendar day ahead, with epoch milliseconds.
 */
package com.taltedex.acid.domain.models.restaurant

data class PreorderTomorrow(val from: Long) : PreorderOption()
