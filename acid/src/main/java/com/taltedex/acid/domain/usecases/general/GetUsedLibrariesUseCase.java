/*
 * Contract for a use case that emits the list of used-library models as an Observable.
 */
package com.taltedex.acid.domain.usecases.general;

import com.taltedex.acid.presentation.models.UsedLibraryModel;

import java.util.List;

import rx.Observable;

public interface GetUsedLibrariesUseCase {
    Observable<List<UsedLibraryModel>> get();
}
