/*
 * Defines how addresses are stored: insert or update one, read all, and delete a batch, with
 * failures reported as StorageOperationException.
 */
package com.taltedex.acid.data.storage;

import com.taltedex.acid.data.exceptions.StorageOperationException;
import com.taltedex.redpill.model.address.Address;

import java.util.List;

public interface AddressDao {
    void createOrUpdate(Address newAddress) throws StorageOperationException;

    List<Address> getAll() throws StorageOperationException;

    void delete(List<Address> toDelete) throws StorageOperationException;
}
