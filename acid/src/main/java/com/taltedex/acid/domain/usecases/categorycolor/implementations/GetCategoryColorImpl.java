/*
 * Implements GetCategoryColor by delegating directly to the injected CategoryColorWebService.
 */
package com.taltedex.acid.domain.usecases.categorycolor.implementations;

import com.taltedex.acid.data.staticrepo.api.CategoryColorWebService;
import com.taltedex.acid.data.staticrepo.models.CategoryColors;
import com.taltedex.acid.domain.usecases.categorycolor.GetCategoryColor;

import javax.inject.Inject;

import rx.Observable;

public final class GetCategoryColorImpl implements GetCategoryColor {

    private final CategoryColorWebService mWebService;

    @Inject
    public GetCategoryColorImpl(CategoryColorWebService webService) {
        mWebService = webService;
    }

    @Override
    public Observable<CategoryColors> call() {
        // Returns the service's Observable unchanged, so scheduling, caching and error behaviour
        // are whatever that Observable carries.
        return mWebService.get();
    }

}
