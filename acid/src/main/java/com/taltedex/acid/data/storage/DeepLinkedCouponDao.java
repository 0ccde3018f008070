package com.taltedex.acid.data.storage;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.taltedex.acid.data.exceptions.StorageOperationException;

/**
 * For saving different types of coupons
 */
public interface DeepLinkedCouponDao {

    /**
     * Retrieve coupon currently saved
     *
     * @return coupon code
     */
    String get() throws StorageOperationException;

    /**
     * Saves new coupon code to local database.
     * Note that you can only have one coupon saved at a time
     *
     * @param couponCode new coupon code
     * @return new coupon code
     */
    String save(@NonNull String couponCode) throws StorageOperationException;

    /**
     * Delete all coupons from local database that match the provided coupon code. This is because they
     * should only be one code at all times.
     *
     * @param couponCode code to delete all coupons that match
     * @throws StorageOperationException
     */
    void delete(@NonNull String couponCode) throws StorageOperationException;

    /**
     * Returns whether the saved coupon has been marked for validation, together with its code.
     */
    Pair<Boolean, String> hasMessagedValidation() throws StorageOperationException;

    /**
     * Returns whether the saved coupon has been marked for login, together with its code.
     */
    Pair<Boolean, String> hasMessagedLogin() throws StorageOperationException;

    /**
     * Marks the saved coupon as messaged for validation and returns its code.
     */
    String markBeingMessagedForValidation() throws StorageOperationException;

    String markBeingMessagedForLogin() throws StorageOperationException;
}
