/*
 * Fetches one page of a user's addresses from the backend list service and translates the result
 * to an AddressList. setUser stores the session that next reads for the token and user id, so
 * setUser must be called first.
 */
package com.taltedex.redpill.service.address;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddressList;
import com.taltedex.redpill.backend.service.dowant.address.DowantAddressListService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.AddressList;
import com.taltedex.redpill.model.user.UserSession;
import com.taltedex.redpill.service.Page;

import javax.inject.Inject;

import lombok.NonNull;

import rx.Observable;

/**
 * Acid address list service
 */

@SuppressWarnings("unused")
public class DowantAcidAddressListService implements AddressListService {

    private final RetroRedPill mRedPill;
    private final DowantAddressListService mDowantService;
    private final Translator<DowantAddressList, AddressList> mTranslator;
    /**
     * Left null until setUser; next dereferences it without a check, so calling next first throws
     * NullPointerException.
     */
    private UserSession mSession;

    @Inject
    public DowantAcidAddressListService(RetroRedPill redPill, DowantAddressListService dowantService,
        Translator<DowantAddressList, AddressList> translator) {

        mRedPill = redPill;
        mDowantService = dowantService;
        mTranslator = translator;
    }

    @Override
    public AddressListService setUser(@NonNull UserSession session) {

        mSession = session;
        return this;
    }

    @Override
    public Observable<AddressList> next(Page page) {

        // The page's parameters shape the request, and doOnNext hands the raw backend pagination
        // to the page before translation, so the page is updated from each fetched list before the
        // caller sees it.
        return mDowantService.get(
            mRedPill.getAuthenticationHeader(mSession.getToken()),
            mRedPill.getAcceptHeader(),
            mRedPill.getLocale(),
            mRedPill.getUserAgent(),
            mSession.getId(),
            page.makeParameters()
        )
            .doOnNext(list -> page.onNextPageFetched(list.getPagination()))
            .map(mTranslator.from());
    }
}
