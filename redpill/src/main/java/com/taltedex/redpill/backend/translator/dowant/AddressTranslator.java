/*
 * Converts a backend user-address record into the app's Address model, and wraps an Address back
 * into a UserAddress. The from() mapper copies the record's own uri, search uri and id first. It
 * then copies each remaining field from the record's nested address object.
 */
package com.taltedex.redpill.backend.translator.dowant;

import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.Address;

import rx.functions.Func1;

public class AddressTranslator implements Translator<UserAddress, Address> {

    @Override
    public Func1<UserAddress, Address> from() {
        // A null record maps to null rather than to an empty Address. This lets callers such as
        // the order mapping pass an absent delivery address straight through.
        return userAddress -> {
            if (userAddress == null) return null;

            Address address = new Address();
            address.setUri(userAddress.getUri());
            address.setUriSearch(userAddress.getUriSearch());
            address.setId(userAddress.getId());
            address.setCitySlug(userAddress.getAddress().getCitySlug());
            address.setCity(userAddress.getAddress().getCity());
            // The nested first name is written to the Address's name field, while the last name
            // keeps a field of its own.
            address.setName(userAddress.getAddress().getFirstName());
            address.setLastName(userAddress.getAddress().getLastName());
            address.setDoor(userAddress.getAddress().getDoor());
            address.setStreetNumber(userAddress.getAddress().getStreetNumber());
            address.setDistrict(userAddress.getAddress().getDistrict());
            address.setZipCodeSlug(userAddress.getAddress().getZipCodeSlug());
            address.setCountry(userAddress.getAddress().getCountry());
            address.setStreetName(userAddress.getAddress().getStreetName());
            address.setZipCode(userAddress.getAddress().getZipCode());
            address.setComments(userAddress.getAddress().getComments());
            address.setDistrictSlug(userAddress.getAddress().getDistrictSlug());
            address.setPhone(userAddress.getAddress().getPhone());
            address.setLongitude(userAddress.getAddress().getLongitude());
            address.setLatitude(userAddress.getAddress().getLatitude());
            address.setLabel(userAddress.getAddress().getLabel());
            address.setCompany(userAddress.getAddress().getCompany());
            address.setEtage(userAddress.getAddress().getEtage());
            return address;
        };
    }

    @Override
    public Func1<Address, UserAddress> to() {
        // The reverse direction hands the whole Address to a UserAddress constructor instead of
        // copying fields here, so what is kept is decided by that constructor.
        return UserAddress::new;
    }
}
