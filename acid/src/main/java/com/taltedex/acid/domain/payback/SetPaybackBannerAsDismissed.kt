/*
 * Use case that records, synchronously, that the Payback banner was dismissed.
 */
package com.taltedex.acid.domain.payback

interface SetPaybackBannerAsDismissed {

    operator fun invoke()
}
