/*
 * Marks the stored coupon as messaged for login through DeepLinkedCouponDao and exposes the
 * returned coupon id as a one-value Observable. The write is done synchronously on the subscribing
 * thread.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations;

import com.taltedex.acid.data.exceptions.StorageOperationException;
import com.taltedex.acid.data.storage.DeepLinkedCouponDao;
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponLoginMessaged;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public final class MarkLocalCouponLoginMessagedImpl implements MarkLocalCouponLoginMessaged {

    private final DeepLinkedCouponDao mDeepLinkedCouponDao;

    @Inject
    public MarkLocalCouponLoginMessagedImpl(final DeepLinkedCouponDao deepLinkedCouponDao) {
        mDeepLinkedCouponDao = deepLinkedCouponDao;
    }

    @Override
    public Observable<String> call() {
        // Nothing is written until subscription, and each further subscription performs the mark
        // again.
        return Observable.create(subscriber -> {
            try {
                final String couponId = mDeepLinkedCouponDao.markBeingMessagedForLogin();
                // The id is dropped if the subscriber has gone, but onCompleted is still called.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(couponId);
                }
                subscriber.onCompleted();
            } catch (StorageOperationException e) {
                Timber.d(e, "Errors when marking local coupon as being messaged for login");
                subscriber.onError(e);
            }
        });
    }
}
