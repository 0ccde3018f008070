/*
 * Picks the availability range of a section that matches the current time, using the injected
 * finder. The range is emitted, or the stream completes empty when the finder returns null.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange;
import com.taltedex.acid.domain.usecases.restaurants.GetRangeMatchingCurrentTime;
import com.taltedex.redpill.model.restaurant.AvailabilityRange;
import com.taltedex.redpill.model.restaurant.Section;

import javax.inject.Inject;

import rx.Observable;

public final class GetRangeMatchingCurrentTimeImpl
        implements GetRangeMatchingCurrentTime {
    private final FindCurrentAvailabilityRange mFindCurrentAvailabilityRange;

    @Inject
    GetRangeMatchingCurrentTimeImpl(
            FindCurrentAvailabilityRange findCurrentAvailabilityRange) {

        this.mFindCurrentAvailabilityRange = findCurrentAvailabilityRange;
    }

    /**
     * Gets current availability range with current time included
     */
    @Override
    public Observable<AvailabilityRange> call(@NonNull Section section) {
        // invoke runs as soon as call is made, not at subscription, because Observable.just takes
        // a value that is already computed. The filter turns a null result into an empty stream,
        // so subscribers get onCompleted with no onNext.
        return Observable.just(mFindCurrentAvailabilityRange.invoke(section.getAvailabilityRanges()))
                .filter(currentAvailabilityRange -> currentAvailabilityRange != null);
    }
}
