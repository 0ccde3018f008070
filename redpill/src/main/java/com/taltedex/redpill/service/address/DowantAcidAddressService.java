/*
 * Creates, deletes and updates a user's address on the backend, building each request from the
 * same headers (token, accept, locale, user agent) plus the user id, and translating each response
 * UserAddress back to an Address. The session is passed on every call rather than stored, so one
 * instance can serve several users.
 */
package com.taltedex.redpill.service.address;

import android.support.annotation.NonNull;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddress;
import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.backend.service.dowant.address.DowantAddressService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.user.UserSession;

import javax.inject.Inject;

import rx.Observable;

/**
 * Address service for user addresses operations
 */

@SuppressWarnings("unused")
public class DowantAcidAddressService implements AddressService {

    private final RetroRedPill mRedPill;
    private final DowantAddressService mDowantService;
    private final Translator<UserAddress, Address> mTranslator;

    @Inject
    public DowantAcidAddressService(RetroRedPill redPill, DowantAddressService dowantAddressService,
        Translator<UserAddress, Address> addressTranslator) {

        mRedPill = redPill;
        mDowantService = dowantAddressService;
        mTranslator = addressTranslator;
    }

    /**
     * The android.support NonNull annotation adds no runtime check; a null session fails at
     * session.getToken().
     */
    @Override
    public Observable<Address> create(@NonNull UserSession session, @NonNull Address data) {

        // The body is built with the DowantAddress constructor rather than the translator used by
        // update.
        DowantAddress address = new DowantAddress(data);

        return mDowantService
            .post(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                address
            )
            .map(mTranslator.from());
    }

    @Override
    public Observable<Address> delete(@NonNull UserSession session, @NonNull Address data) {

        // Only the address id is sent; the rest of data is ignored, and the response is translated
        // like the others.
        return mDowantService
            .delete(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                data.getId()
            )
            .map(mTranslator.from());
    }

    @Override
    public Observable<Address> update(@NonNull UserSession session, @NonNull Address data) {

        // The translator's to direction turns the Address into the backend UserAddress sent as the
        // body, and from turns the reply back.
        return mDowantService
            .put(
                mRedPill.getAuthenticationHeader(session.getToken()),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                session.getId(),
                data.getId(),
                mTranslator.to().call(data)
            )
            .map(mTranslator.from());
    }
}
