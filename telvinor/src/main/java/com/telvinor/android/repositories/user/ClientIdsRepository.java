package com.telvinor.android.repositories.user;

import com.telvinor.android.domain.country.model.Country;

/**
 * The client id the backend gave this device for an order as a guest, one per country.
 */
public interface ClientIdsRepository {
    /** The client id of the current country, or null. */
    String getClientId();

    String getClientId(Country country);

    void setClientId(String clientId);
}
