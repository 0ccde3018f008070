/*
 * Contract for emitting the availability range of a non-null section that matches the current
 * time.
 */
package com.taltedex.acid.domain.usecases.restaurants;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.restaurant.AvailabilityRange;
import com.taltedex.redpill.model.restaurant.Section;

import rx.Observable;

public interface GetRangeMatchingCurrentTime {
    Observable<AvailabilityRange> call(@NonNull Section section);
}
