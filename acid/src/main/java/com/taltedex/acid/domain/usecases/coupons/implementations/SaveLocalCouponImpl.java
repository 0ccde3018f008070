/*
 * Saves a coupon id through DeepLinkedCouponDao.save and emits the id that save returns, then
 * completes. The save runs synchronously on the subscribing thread, once per subscription.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.data.exceptions.StorageOperationException;
import com.taltedex.acid.data.storage.DeepLinkedCouponDao;
import com.taltedex.acid.domain.usecases.coupons.SaveLocalCoupon;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public final class SaveLocalCouponImpl implements SaveLocalCoupon {

    private final DeepLinkedCouponDao mDeepLinkedCouponDao;

    @Inject
    public SaveLocalCouponImpl(final DeepLinkedCouponDao deepLinkedCouponDao) {
        mDeepLinkedCouponDao = deepLinkedCouponDao;
    }

    @Override
    public Observable<String> call(@NonNull final String couponId) {
        // Deferring the save to subscription means an unsubscribed Observable writes nothing,
        // while each subscriber writes again.
        return Observable.create(subscriber -> {
            try {
                final String localCouponId = mDeepLinkedCouponDao.save(couponId);
                // The saved id is emitted only while the subscriber is still attached; onCompleted
                // follows regardless.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(localCouponId);
                }
                subscriber.onCompleted();
            } catch (StorageOperationException e) {
                Timber.d(e, "Error when saving local coupon.");
                subscriber.onError(e);
            }
        });
    }
}
