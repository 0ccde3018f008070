/*
 * Declares conversions in both directions between the domain Address and the stored AddressEntity,
 * plus a merge that fills gaps in one entity from another.
 */
package com.taltedex.acid.data.storage.mappers;

import android.support.annotation.NonNull;

import com.taltedex.acid.data.storage.models.AddressEntity;
import com.taltedex.redpill.model.address.Address;

public interface AddressEntityAddressMapper {

    AddressEntity from(@NonNull Address address);

    Address from(@NonNull AddressEntity address);

    AddressEntity copyEmptyFieldsFromOld(AddressEntity rtdbAddressEntity, AddressEntity addressEntity);
}
