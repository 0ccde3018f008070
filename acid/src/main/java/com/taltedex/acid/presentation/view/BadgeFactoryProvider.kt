/*
 * Hands out the badge factory as a single-value Rx result.
 */
package com.taltedex.acid.presentation.view

import rx.Single

interface BadgeFactoryProvider {
    fun get(): Single<BadgeFactory>
}
