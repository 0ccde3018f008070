/*
 * Fetches one page of restaurants from the Dowant backend and translates it into the app's
 * RestaurantList model. Both next overloads lead into getPage, and they differ only in the
 * authentication header they produce. With a user token, RetroRedPill builds a per-user header;
 * without one, it supplies its default header. The remaining headers also come from RetroRedPill,
 * the query parameters come from the Page, and the backend result is mapped through the
 * translator's from function.
 */
package com.taltedex.redpill.service.restaurant;

import android.support.annotation.NonNull;

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantsListService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;

import javax.inject.Inject;

import rx.Observable;

public class DowantAcidRestaurantListService implements RestaurantListService {

    private final RetroRedPill mRedPill;
    private final DowantRestaurantsListService mDowantService;
    private final Translator<DowantRestaurantList, RestaurantList> mTranslator;

    @Inject
    public DowantAcidRestaurantListService(
            RetroRedPill redPill,
            DowantRestaurantsListService dowantService,
            Translator<DowantRestaurantList, RestaurantList> translator) {
        mRedPill = redPill;
        mDowantService = dowantService;
        mTranslator = translator;
    }

    @Override
    public Observable<RestaurantList> next(Page page) {
        // Passing null makes getAuthenticationHeader choose the default header.
        return getPage(page, null);
    }

    @Override
    public Observable<RestaurantList> next(@NonNull Page page, @NonNull String userToken) {
        return getPage(page, userToken);
    }

    @NonNull
    private Observable<RestaurantList> getPage(@NonNull Page page, String userToken) {
        String authenticationHeader = getAuthenticationHeader(userToken);

        // map turns each emitted DowantRestaurantList into a RestaurantList, while a backend error
        // reaches the subscriber unchanged.
        return mDowantService.get(
                authenticationHeader,
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                page.makeParameters())
                .map(mTranslator.from());
    }

    /**
     * A null token selects the no-argument header, and any non-null token goes to the per-token
     * overload.
     */
    private String getAuthenticationHeader(String userToken) {
        return userToken != null
                ? mRedPill.getAuthenticationHeader(userToken)
                : mRedPill.getAuthenticationHeader();
    }
}
