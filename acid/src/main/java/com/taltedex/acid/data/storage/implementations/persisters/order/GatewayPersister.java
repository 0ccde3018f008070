/*
 * Converts a Gateway to a JSON string with Gson for storage in a text column, and back again on
 * read; ORMLite reaches the shared instance through getSingleton.
 */
package com.taltedex.acid.data.storage.implementations.persisters.order;

import com.taltedex.redpill.model.order.Gateway;
import com.google.gson.Gson;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.sql.SQLException;

public class GatewayPersister extends StringType {


    private static final GatewayPersister singleton = new GatewayPersister();

    private final Gson mGson = new Gson();

    /**
     * Constructor for our converter
     */
    protected GatewayPersister(SqlType sqlType, Class<?>[] classes) {
        // Left open for subclasses that need a different SQL type or class list while reusing the
        // Gson conversion.
        super(sqlType, classes);
    }

    private GatewayPersister() {
        super(SqlType.STRING, new Class[]{Gateway.class});
    }

    /**
     * Singleton accessor for pulling the instance.
     */
    public static GatewayPersister getSingleton() {
        return singleton;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        Gateway gateway = (Gateway) javaObject;
        return mGson.toJson(gateway, Gateway.class);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String object = (String) sqlArg;
        // A NULL column becomes a null Gateway, so Gson is only called on real text.
        if(object == null) {
            return null;
        }
        return mGson.fromJson(object, Gateway.class);
    }
}
