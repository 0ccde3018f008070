/*
 * Stores one order id per row as the ORMLite primary key and has no other columns.
 */
package com.taltedex.acid.data.storage.models;

import com.j256.ormlite.field.DatabaseField;

public class TrackedOrderDataModel {

    public static final String ID_COLUMN_NAME = "id";

    @DatabaseField(columnName = ID_COLUMN_NAME, id = true)
    private String mOrderId;

    /**
     * No-argument constructor that ORMLite needs in order to create instances from rows.
     */
    public TrackedOrderDataModel() {}

    public TrackedOrderDataModel(String orderId) {
        this.mOrderId = orderId;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

}
