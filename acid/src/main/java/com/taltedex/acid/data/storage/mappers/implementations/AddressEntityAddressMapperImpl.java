/*
 * Converts between the domain Address and the stored AddressEntity by copying each field one to
 * one, and merges a freshly built entity with a previously stored one. The id changes form along
 * the way: it is a long on the entity and a decimal string on the Address. The entity's last-used
 * time becomes the Address timestamp. copyEmptyFieldsFromOld fills the gaps in the new entity from
 * the old one through defaultIfNull.
 */
package com.taltedex.acid.data.storage.mappers.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.data.storage.mappers.AddressEntityAddressMapper;
import com.taltedex.acid.data.storage.models.AddressEntity;
import com.taltedex.redpill.model.address.Address;

public class AddressEntityAddressMapperImpl implements AddressEntityAddressMapper {

    @Override
    public Address from(@NonNull AddressEntity addressEntity) {
        Address address = new Address();
        // The numeric id becomes its decimal string; for example, 42 gives "42".
        address.setId(Long.toString(addressEntity.getId()));
        address.setUri(addressEntity.getUri());
        address.setUriSearch(addressEntity.getUriSearch());
        address.setComments(addressEntity.getComments());
        address.setCountry(addressEntity.getCountry());
        address.setCity(addressEntity.getCity());
        address.setCitySlug(addressEntity.getCitySlug());
        address.setStreetName(addressEntity.getStreetName());
        address.setStreetNumber(addressEntity.getStreetNumber());
        address.setDoor(addressEntity.getDoor());
        address.setZipCode(addressEntity.getZipcode());
        address.setZipCodeSlug(addressEntity.getZipcodeSlug());
        address.setLatitude(addressEntity.getLatitude());
        address.setLongitude(addressEntity.getLongitude());
        address.setUserId(addressEntity.getUserId());
        address.setUserUri(addressEntity.getUserUri());
        address.setName(addressEntity.getName());
        address.setLastName(addressEntity.getLastName());
        address.setCompany(addressEntity.getCompany());
        address.setPhone(addressEntity.getPhone());
        // The entity's lastUsedTime is what the domain object calls its timestamp.
        address.setTimestamp(addressEntity.getLastUsedTime());
        return address;
    }

    @Override
    public AddressEntity from(@NonNull Address address) {
        AddressEntity addressEntity = new AddressEntity();
        String idStr = address.getId();
        // The id is parsed only when it is present and non-empty, so "17" becomes 17; otherwise
        // the entity keeps its default id. A non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        if(idStr != null && !idStr.isEmpty()) {
            addressEntity.setId(Long.parseLong(idStr));
        }
        addressEntity.setUri(address.getUri());
        addressEntity.setUriSearch(address.getUriSearch());
        addressEntity.setComments(address.getComments());
        addressEntity.setCountry(address.getCountry());
        addressEntity.setCity(address.getCity());
        addressEntity.setCitySlug(address.getCitySlug());
        addressEntity.setStreetName(address.getStreetName());
        addressEntity.setStreetNumber(address.getStreetNumber());
        addressEntity.setDoor(address.getDoor());
        addressEntity.setZipcode(address.getZipCode());
        addressEntity.setZipcodeSlug(address.getZipCodeSlug());
        addressEntity.setLatitude(address.getLatitude());
        addressEntity.setLongitude(address.getLongitude());
        addressEntity.setUserId(address.getUserId());
        addressEntity.setUserUri(address.getUserUri());
        addressEntity.setName(address.getName());
        addressEntity.setLastName(address.getLastName());
        addressEntity.setCompany(address.getCompany());
        addressEntity.setPhone(address.getPhone());
        // Timestamp maps back to lastUsedTime, mirroring the other direction.
        addressEntity.setLastUsedTime(address.getTimestamp());
        return addressEntity;
    }

    @Override
    public AddressEntity copyEmptyFieldsFromOld(AddressEntity newAddress, AddressEntity oldAddressEntity) {
        // The id always comes from the old entity, even when the new one already has its own, so
        // the result keeps the stored row's identity.
        newAddress.setId(oldAddressEntity.getId());
        // From here, each field keeps the new value unless it is null, in which case it takes the
        // old one. For example, a null new city and an old city of "Paris" give "Paris", while an
        // empty string is not null and is kept as it is.
        newAddress.setUri(defaultIfNull(newAddress.getUri(), oldAddressEntity.getUri()));
        newAddress.setUriSearch(defaultIfNull(newAddress.getUriSearch(), oldAddressEntity.getUriSearch()));
        newAddress.setComments(defaultIfNull(newAddress.getComments(), oldAddressEntity.getComments()));
        newAddress.setCountry(defaultIfNull(newAddress.getCountry(), oldAddressEntity.getCountry()));
        newAddress.setCity(defaultIfNull(newAddress.getCity(), oldAddressEntity.getCity()));
        newAddress.setCitySlug(defaultIfNull(newAddress.getCitySlug(), oldAddressEntity.getCitySlug()));
        newAddress.setStreetName(defaultIfNull(newAddress.getStreetName(), oldAddressEntity.getStreetName()));
        newAddress.setStreetNumber(defaultIfNull(newAddress.getStreetNumber(), oldAddressEntity.getStreetNumber()));
        newAddress.setDoor(defaultIfNull(newAddress.getDoor(), oldAddressEntity.getDoor()));
        newAddress.setZipcode(defaultIfNull(newAddress.getZipcode(), oldAddressEntity.getZipcode()));
        newAddress.setZipcodeSlug(defaultIfNull(newAddress.getZipcodeSlug(), oldAddressEntity.getZipcodeSlug()));
        newAddress.setLatitude(defaultIfNull(newAddress.getLatitude(), oldAddressEntity.getLatitude()));
        newAddress.setLongitude(defaultIfNull(newAddress.getLongitude(), oldAddressEntity.getLongitude()));
        newAddress.setUserId(defaultIfNull(newAddress.getUserId(), oldAddressEntity.getUserId()));
        newAddress.setUserUri(defaultIfNull(newAddress.getUserUri(), oldAddressEntity.getUserUri()));
        newAddress.setName(defaultIfNull(newAddress.getName(), oldAddressEntity.getName()));
        newAddress.setLastName(defaultIfNull(newAddress.getLastName(), oldAddressEntity.getLastName()));
        newAddress.setCompany(defaultIfNull(newAddress.getCompany(), oldAddressEntity.getCompany()));
        newAddress.setPhone(defaultIfNull(newAddress.getPhone(), oldAddressEntity.getPhone()));
        newAddress.setLastUsedTime(defaultIfNull(newAddress.getLastUsedTime(), oldAddressEntity.getLastUsedTime()));
        // The new entity is changed in place and returned; no copy is made.
        return newAddress;
    }

    /**
     * Returns value unless it is null, in which case it returns the fallback, and the fallback
     * itself may also be null.
     */
    private <T> T defaultIfNull(T value, T defaultIfNull) {
        return value == null ? defaultIfNull : value;
    }
}
