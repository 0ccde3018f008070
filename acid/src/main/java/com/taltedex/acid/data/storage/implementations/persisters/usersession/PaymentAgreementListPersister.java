/*
 * Persists a List of PaymentAgreement as one JSON array string in a text column and restores it as
 * a list of PaymentAgreement, using Gson with a TypeToken for the element type. ORMLite gets the
 * shared instance from getSingleton.
 */
package com.taltedex.acid.data.storage.implementations.persisters.usersession;

import com.taltedex.redpill.model.user.PaymentAgreement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;

public class PaymentAgreementListPersister extends StringType {

    private final Gson mGson = new Gson();
    /**
     * Holds the full List<PaymentAgreement> type; without it, Gson would read the elements back as
     * generic maps.
     */
    private final Type mListType;

    public static PaymentAgreementListPersister getSingleton() {
        return singleton;
    }

    /**
     * Declared after getSingleton, but static initializers run when the class loads, so
     * getSingleton already sees the instance.
     */
    private static final PaymentAgreementListPersister singleton = new PaymentAgreementListPersister();

    /**
     * Constructor for our item persister
     */
    protected PaymentAgreementListPersister(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
        mListType = new TypeToken<List<PaymentAgreement>>(){}.getType();
    }

    private PaymentAgreementListPersister() {
        super(SqlType.STRING, new Class[]{List.class});
        mListType = new TypeToken<List<PaymentAgreement>>(){}.getType();
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        List<PaymentAgreement> details = (List<PaymentAgreement>) javaObject;
        return mGson.toJson(details, mListType);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String object = (String) sqlArg;
        // A NULL column reads as a null list rather than an empty one.
        if(object == null) {
            return null;
        }
        return mGson.fromJson(object, mListType);
    }

}
