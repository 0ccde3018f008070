/*
 * Keeps only the sections available now. An unrestricted section always passes, and a restricted
 * one passes only if FindCurrentAvailabilityRange finds one of its ranges covering the current
 * time. The RxJava 2 Single and the RxJava 1 Observable entry points share the same filter.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.domain.usecases.restaurants.FilterSectionsAvailableAtCurrentTime
import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange
import com.taltedex.redpill.model.restaurant.AvailabilityRange
import com.taltedex.redpill.model.restaurant.Section
import io.reactivex.Single
import javax.inject.Inject
import rx.Observable

class FilterSectionsAvailableAtCurrentTimeImpl
@Inject constructor(
        private val findCurrentAvailabilityRange: FindCurrentAvailabilityRange
) : FilterSectionsAvailableAtCurrentTime {

    // fromCallable defers the filtering, and so the time check, until subscription rather than
    // until this call.
    override fun invoke(sections: List<Section>): Single<List<Section>> =
            Single.fromCallable { removeUnavailable(sections) }

    override fun call(sections: List<Section>): Observable<List<Section>> =
            Observable.fromCallable { removeUnavailable(sections) }

    private fun removeUnavailable(sections: List<Section>): List<Section> =
            sections.filter { section -> section.isAvailableAt(section.availabilityRanges) }

    // Unrestricted sections are always available; restricted ones need a current range
    private fun Section.isAvailableAt(at: List<AvailabilityRange>) =
            !isRestricted or (findCurrentAvailabilityRange(at) != null)
}
