/*
 * Produces the used-library list by reading the used_libraries raw resource as one string and
 * converting that string into models with the injected mapper.
 */
package com.taltedex.acid.domain.usecases.general.implementations;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.mappers.UsedLibrariesListMapper;
import com.taltedex.acid.domain.usecases.general.GetUsedLibrariesUseCase;
import com.taltedex.acid.domain.usecases.general.ReadRawResourceUseCase;
import com.taltedex.acid.presentation.models.UsedLibraryModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public final class GetUsedLibrariesUseCaseImpl implements GetUsedLibrariesUseCase {
    private final ReadRawResourceUseCase mReadRawResources;
    private final UsedLibrariesListMapper mMapper;

    @Inject
    public GetUsedLibrariesUseCaseImpl(ReadRawResourceUseCase readRawResources, UsedLibrariesListMapper mapper) {
        this.mReadRawResources = readRawResources;
        this.mMapper = mapper;
    }

    @Override
    public Observable<List<UsedLibraryModel>> get() {
        // The whole resource text is handed to mMapper.from in a single call. A read error reaches
        // subscribers as onError without reaching the mapper, and an exception thrown by the
        // mapper also ends the stream with onError.
        return mReadRawResources.call(R.raw.used_libraries).map(mMapper::from);
    }
}
