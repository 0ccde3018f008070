package com.taltedex.redpill.service.address;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.user.UserSession;

import rx.Observable;

/**
 * Every operation acts on the user the session identifies. Each returns an Observable of the
 * resulting address, so nothing is sent until it is subscribed to.
 */
public interface AddressService {

    /**
     * Method to create a user address
     *
     * @param session for specified user
     * @param data address to create
     * @return just posted address data
     */
    Observable<Address> create(@NonNull UserSession session, @NonNull Address data);

    /**
     * Method to delete a user address
     *
     * @param session for specified user
     * @param data address to delete
     * @return just deleted address data
     */
    Observable<Address> delete(@NonNull UserSession session, @NonNull Address data);

    /**
     * Method to update a user address
     *
     * @param session for specified user
     * @param data address to update
     * @return just updated address data
     */
    Observable<Address> update(@NonNull UserSession session, @NonNull Address data);
}
