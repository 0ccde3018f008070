package com.taltedex.redpill.service.address;

import com.taltedex.redpill.model.address.AddressList;
import com.taltedex.redpill.model.user.UserSession;
import com.taltedex.redpill.service.PagedService;

import lombok.NonNull;

/**
 * Address lists are paged per user, so setUser must be called before any page is requested.
 */
public interface AddressListService extends PagedService<AddressList> {

    /**
     * Sets the user session which execution is requested by
     *
     * @param session valid user session
     * @return this
     */
    AddressListService setUser(@NonNull UserSession session);
}
