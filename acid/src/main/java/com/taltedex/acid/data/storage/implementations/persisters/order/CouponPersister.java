/*
 * Persists an OrderCoupon as just its code string in a text column and rebuilds a coupon from that
 * code on read; only the code survives a round trip, since no other coupon field is written.
 */
package com.taltedex.acid.data.storage.implementations.persisters.order;

import com.taltedex.redpill.model.order.OrderCoupon;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.sql.SQLException;

public class CouponPersister extends StringType {


    private static final CouponPersister singleton = new CouponPersister();

    /**
     * Constructor for our converter
     */
    protected CouponPersister(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
    }

    private CouponPersister() {
        super(SqlType.STRING, new Class[]{OrderCoupon.class});
    }

    /**
     * Singleton accessor for pulling the instance.
     */
    public static CouponPersister getSingleton() {
        return singleton;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        OrderCoupon coupon = (OrderCoupon) javaObject;
        return coupon.getCode();
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        String coupon = (String) sqlArg;
        // A NULL column gives back no coupon at all, rather than a coupon with a null code.
        if(coupon == null) {
            return null;
        }
        // A fresh coupon is built with only its code set, so its other fields keep whatever values
        // OrderCoupon's constructor gives them.
        OrderCoupon orderCoupon = new OrderCoupon();
        orderCoupon.setCode(coupon);
        return orderCoupon;
    }
}
