/*
 * Declares filtering Sections to those available now, in two forms: a deprecated RxJava 1
 * Observable form and an RxJava 2 Single form.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.Section
import io.reactivex.Single
import rx.Observable

interface FilterSectionsAvailableAtCurrentTime {

    @Deprecated(
        message = "Uses outdated RxJava 1 operator",
        replaceWith = ReplaceWith(expression = "filterSectionsAvailableAtCurrentTime(sections)")
    )
    fun call(sections: List<Section>): Observable<List<Section>>

    operator fun invoke(sections: List<Section>): Single<List<Section>>
}
