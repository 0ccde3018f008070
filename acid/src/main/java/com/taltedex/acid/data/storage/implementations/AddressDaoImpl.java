/*
 * Persists Address objects as AddressEntity rows through the helper's ORMLite DAO and converts in
 * both directions with the mapper. Callers pass no key. An address is identified by matching
 * zipcode, city, street name, street number and country, and that same match drives both the
 * upsert and the delete. SQLException is rethrown as StorageOperationException.
 */
package com.taltedex.acid.data.storage.implementations;

import com.taltedex.acid.data.exceptions.StorageOperationException;
import com.taltedex.acid.data.storage.AcidDatabaseHelper;
import com.taltedex.acid.data.storage.AddressDao;
import com.taltedex.acid.data.storage.mappers.AddressEntityAddressMapper;
import com.taltedex.acid.data.storage.models.AddressEntity;
import com.taltedex.acid.utils.FunctionalKt;
import com.taltedex.redpill.model.address.Address;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressDaoImpl implements AddressDao {
    private final AcidDatabaseHelper mHelper;
    private final AddressEntityAddressMapper mMapper;

    public AddressDaoImpl(AcidDatabaseHelper helper, AddressEntityAddressMapper mapper) {
        mHelper = helper;
        mMapper = mapper;
    }

    @Override
    public void createOrUpdate(Address newAddress) throws StorageOperationException {
        try {
            AddressEntity entityToSave = mMapper.from(newAddress);
            // Looks for stored rows whose five address columns equal those of the new address.
            List<AddressEntity> found = getDao().queryForFieldValuesArgs(queryMap(newAddress));

            if (found.isEmpty()) {
                getDao().create(entityToSave);
            } else {
                // On a match, empty fields of the new entity are filled from the first stored row
                // before updating, so a partial address does not blank stored data.
                entityToSave = mMapper.copyEmptyFieldsFromOld(entityToSave, found.get(0));
                getDao().update(entityToSave);
            }

        } catch (SQLException e) {
            throw new StorageOperationException(e);
        }
    }

    private Dao<AddressEntity, String> getDao() throws SQLException {
        return mHelper.getAddressEntityDao();
    }

    /**
     * Keys must be the AddressEntity column names; createOrUpdate and both delete methods depend
     * on this map.
     */
    private Map<String, Object> queryMap(Address value) {
        final Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("zipcode", value.getZipCode());
        queryMap.put("city", value.getCity());
        queryMap.put("street_name", value.getStreetName());
        queryMap.put("street_number", value.getStreetNumber());
        queryMap.put("country", value.getCountry());
        return queryMap;
    }

    @Override
    public List<Address> getAll() throws StorageOperationException {
        try {
            return FunctionalKt.toList(FunctionalKt.map(getDao().queryForAll(), mMapper::from));
        } catch (SQLException e) {
            throw new StorageOperationException(e);
        }
    }

    @Override
    public void delete(List<Address> toDelete) throws StorageOperationException {
        try {
            // Deletions run one at a time with no transaction. An SQLException stops the loop and
            // leaves earlier deletions in place, and an empty list does nothing.
            for (Address address : toDelete) {
                delete(address);
            }
        } catch (SQLException e) {
            throw new StorageOperationException(e);
        }
    }

    private void delete(Address address) throws SQLException {
        // Removes every row matching the five fields, so duplicates go together; when nothing
        // matches, nothing is deleted.
        final List<AddressEntity> found = getDao().queryForFieldValuesArgs(queryMap(address));
        getDao().delete(found);
    }
}
