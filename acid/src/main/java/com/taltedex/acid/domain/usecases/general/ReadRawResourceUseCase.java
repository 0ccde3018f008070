/*
 * Contract for reading an Android raw resource, given by its id, as an Observable of its text.
 */
package com.taltedex.acid.domain.usecases.general;

import android.support.annotation.RawRes;

import rx.Observable;

public interface ReadRawResourceUseCase {
    Observable<String> call(@RawRes int res);
}
