/*
 * Saves a whole List of OrderItem in one text column as a Gson JSON array and reads it back as a
 * list of OrderItem. The element type is captured once in mListType, so both directions use the
 * same full generic type.
 */
package com.taltedex.acid.data.storage.implementations.persisters.order;

import com.taltedex.redpill.model.order.OrderItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;

public class ItemListPersister extends StringType {

    private static final ItemListPersister singleton = new ItemListPersister();

    private final Gson mGson = new Gson();
    /**
     * TypeToken keeps the generic List<OrderItem> type that erasure would drop, so on read Gson
     * builds OrderItem elements rather than generic maps.
     */
    private final Type mListType;

    /**
     * Constructor for our item persister
     */
    protected ItemListPersister(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
        mListType = new TypeToken<List<OrderItem>>(){}.getType();
    }

    private ItemListPersister() {
        // Registered against raw List.class, since a Class array cannot name the element type;
        // mListType carries it instead.
        super(SqlType.STRING, new Class[]{List.class});
        mListType = new TypeToken<List<OrderItem>>(){}.getType();
    }

    /**
     * Singleton accessor for pulling the instance.
     */
    public static ItemListPersister getSingleton() {
        return singleton;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        List<OrderItem> details = (List<OrderItem>) javaObject;
        return mGson.toJson(details, mListType);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String object = (String) sqlArg;
        // NULL column text returns a null list, not an empty one.
        if(object == null) {
            return null;
        }
        return mGson.fromJson(object, mListType);
    }
}
