/*
 * Lets ORMLite store an Address in a single text column as a JSON string written and read by Gson.
 * ORMLite fetches the one shared instance through getSingleton. Writing serializes the object, and
 * reading turns the column text back into an Address.
 */
package com.taltedex.acid.data.storage.implementations.persisters;

import com.taltedex.redpill.model.address.Address;
import com.google.gson.Gson;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.sql.SQLException;

public class AddressPersister extends StringType {


    /**
     * ORMLite obtains a custom persister through its static getSingleton method, so the columns
     * that use this persister share this one instance.
     */
    private static final AddressPersister singleton = new AddressPersister();

    private final Gson mGson = new Gson();

    /**
     * Constructor for our converter
     */
    protected AddressPersister(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
    }

    private AddressPersister() {
        super(SqlType.STRING, new Class[]{Address.class});
    }

    /**
     * Singleton accessor for pulling the instance.
     */
    public static AddressPersister getSingleton() {
        return singleton;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        Address address = (Address) javaObject;
        return mGson.toJson(address, Address.class);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String object = (String) sqlArg;
        // A NULL column yields a null Address instead of handing null to Gson.
        if(object == null) {
            return null;
        }
        return mGson.fromJson(object, Address.class);
    }
}
