/*
 * Pairs a Payback state with a card, which defaults to NotFound when none is given.
 */
package com.taltedex.acid.domain.payback

data class Payback(val state: PaybackState, val card: PaybackCard = PaybackCard.NotFound)
