/*
 * Always yields the injected factory at once through Single.just; which implementation arrives
 * depends on the injection binding.
 */
package com.taltedex.acid.presentation.view

import javax.inject.Inject
import rx.Single

class PizzadeBadgeFactoryProvider @Inject constructor(
        private val pizzadeBadgeFactory: BadgeFactory
) : BadgeFactoryProvider {
    override fun get(): Single<BadgeFactory> {
        return Single.just(pizzadeBadgeFactory)
    }
}
