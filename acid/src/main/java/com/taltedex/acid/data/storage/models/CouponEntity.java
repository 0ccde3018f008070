/*
 * ORMLite-mapped row of the coupon table, holding a coupon code and two boolean flags,
 * validation-marked and login-marked. The public column-name constants match the @DatabaseField
 * annotations, so queries against these columns can use them. ORMLite uses the no-argument
 * constructor to create the rows it reads. The three-argument constructor leaves rowId at zero so
 * the database assigns it on insert.
 */
package com.taltedex.acid.data.storage.models;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "coupon")
public final class CouponEntity {

    public static final String ID_COLUMN_NAME = "coupon_table_id";
    public static final String COUPON_COLUMN_NAME = "coupon_table_code";
    public static final String COUPON_VALIDATION_MARKED_COLUMN_NAME =
            "coupon_table_validation_marked";
    public static final String COUPON_LOGIN_MARKED_COLUMN_NAME = "coupon_table_login_marked";

    public CouponEntity() {
    }

    public CouponEntity(String couponCode, boolean isValidationMarked, boolean isLoginMarked) {
        mCode = couponCode;
        mIsValidationMarked = isValidationMarked;
        mIsLoginMarked = isLoginMarked;
    }

    public void setIsValidationMarked(boolean isValidationMarked) {
        this.mIsValidationMarked = isValidationMarked;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String aCode) {
        mCode = aCode;
    }

    public boolean isValidationMarked() {
        return mIsValidationMarked;
    }

    public boolean isLoginMarked() {
        return mIsLoginMarked;
    }

    public void setIsLoginMarked(boolean isLoginMarked) {
        this.mIsLoginMarked = isLoginMarked;
    }

    /**
     * Database-generated primary key. No getter or setter exposes it, so only ORMLite reads and
     * sets it, through field access.
     */
    @DatabaseField(columnName = ID_COLUMN_NAME, generatedId = true)
    private long rowId;

    /**
     * Nothing here marks the code unique or non-null, so duplicate or null codes can be stored.
     */
    @DatabaseField(columnName = COUPON_COLUMN_NAME, dataType = DataType.STRING)
    private String mCode;

    @DatabaseField(
            columnName = COUPON_VALIDATION_MARKED_COLUMN_NAME,
            dataType = DataType.BOOLEAN
    )
    private boolean mIsValidationMarked;

	@DatabaseField(
            columnName = COUPON_LOGIN_MARKED_COLUMN_NAME,
            dataType = DataType.BOOLEAN
    )
	private boolean mIsLoginMarked;
}
