/*
 * Use case that reports synchronously whether the Payback banner was dismissed.
 */
package com.taltedex.acid.domain.payback

interface IsPaybackBannerDismissed {

    operator fun invoke(): Boolean
}
