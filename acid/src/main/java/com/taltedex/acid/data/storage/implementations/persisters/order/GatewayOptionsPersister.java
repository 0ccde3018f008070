/*
 * Stores a GatewayOptions object in one text column as Gson JSON and parses it back on read, with
 * ORMLite fetching the single shared instance via getSingleton.
 */
package com.taltedex.acid.data.storage.implementations.persisters.order;

import com.taltedex.redpill.model.order.GatewayOptions;
import com.google.gson.Gson;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.sql.SQLException;

public class GatewayOptionsPersister extends StringType {


    private static final GatewayOptionsPersister singleton = new GatewayOptionsPersister();

    /**
     * One Gson per persister instance, used for both directions so that the JSON written and the
     * JSON parsed have the same shape.
     */
    private final Gson mGson = new Gson();

    /**
     * Constructor for our converter
     */
    protected GatewayOptionsPersister(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
    }

    private GatewayOptionsPersister() {
        // Registers SqlType.STRING with GatewayOptions as the handled class, so the column is text
        // holding the JSON.
        super(SqlType.STRING, new Class[]{GatewayOptions.class});
    }

    /**
     * Singleton accessor for pulling the instance.
     */
    public static GatewayOptionsPersister getSingleton() {
        return singleton;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        GatewayOptions options = (GatewayOptions) javaObject;
        return mGson.toJson(options, GatewayOptions.class);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String object = (String) sqlArg;
        // NULL in the column maps straight to null without invoking Gson.
        if(object == null) {
            return null;
        }
        return mGson.fromJson(object, GatewayOptions.class);
    }
}
