/*
 * Immutable event carrying an address, which is set in the constructor and read back through the
 * getter.
 */
package com.taltedex.acid.presentation.events;

import com.taltedex.redpill.model.address.Address;

public class NewUserAddressEvent {
    private final Address mAddress;

    public NewUserAddressEvent(Address address) {
        mAddress = address;
    }

    public Address getAddress() {
        return mAddress;
    }

}
