/*
 * Stores a List of PushIdentifier in a single text column as a Gson JSON array and reads it back
 * into a list of PushIdentifier. A TypeToken keeps the element type, so parsing yields real
 * PushIdentifier objects. ORMLite uses the instance from getSingleton.
 */
package com.taltedex.acid.data.storage.implementations.persisters.usersession;

import com.taltedex.redpill.model.user.PushIdentifier;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;

public class PushIdentifierListPersister extends StringType {

    private final Gson mGson = new Gson();
    private final Type mListType;

    private static final PushIdentifierListPersister singleton = new PushIdentifierListPersister();

    public static PushIdentifierListPersister getSingleton() {
        return singleton;
    }

    /**
     * Constructor for our item persister
     */
    protected PushIdentifierListPersister(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
        mListType = new TypeToken<List<PushIdentifier>>(){}.getType();
    }

    private PushIdentifierListPersister() {
        // Raw List.class is registered because a Class array cannot carry the element type;
        // mListType supplies it instead.
        super(SqlType.STRING, new Class[]{List.class});
        mListType = new TypeToken<List<PushIdentifier>>(){}.getType();
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        List<PushIdentifier> details = (List<PushIdentifier>) javaObject;
        return mGson.toJson(details, mListType);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String object = (String) sqlArg;
        // NULL text returns null without calling Gson, so a column with no value stays null rather
        // than becoming an empty list.
        if(object == null) {
            return null;
        }
        return mGson.fromJson(object, mListType);
    }

}
