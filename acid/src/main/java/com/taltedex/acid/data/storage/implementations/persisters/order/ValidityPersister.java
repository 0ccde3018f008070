/*
 * Keeps a Validity object in a single text column by writing it as Gson JSON and parsing it back
 * on read, with ORMLite using the static instance returned by getSingleton.
 */
package com.taltedex.acid.data.storage.implementations.persisters.order;

import com.taltedex.redpill.model.order.Validity;
import com.google.gson.Gson;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.sql.SQLException;

public class ValidityPersister extends StringType {


    private static final ValidityPersister singleton = new ValidityPersister();

    /**
     * Shared by javaToSqlArg and sqlArgToJava, so both sides use the same default Gson settings.
     */
    private final Gson mGson = new Gson();

    /**
     * Constructor for our converter
     */
    protected ValidityPersister(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
    }

    private ValidityPersister() {
        // The STRING type means the JSON lives in a text column.
        super(SqlType.STRING, new Class[]{Validity.class});
    }

    /**
     * Singleton accessor for pulling the instance.
     */
    public static ValidityPersister getSingleton() {
        return singleton;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        Validity validity = (Validity) javaObject;
        return mGson.toJson(validity, Validity.class);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String object = (String) sqlArg;
        // When the stored value is NULL, reading returns null and skips parsing.
        if(object == null) {
            return null;
        }
        return mGson.fromJson(object, Validity.class);
    }
}
