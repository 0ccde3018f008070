/*
 * Marks the stored coupon as messaged for validation through DeepLinkedCouponDao and exposes the
 * returned coupon id as a one-value Observable. The write runs synchronously on the subscribing
 * thread.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations;

import com.taltedex.acid.data.exceptions.StorageOperationException;
import com.taltedex.acid.data.storage.DeepLinkedCouponDao;
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public final class MarkLocalCouponValidationMessagedImpl implements MarkLocalCouponValidationMessaged {

    private final DeepLinkedCouponDao mDeepLinkedCouponDao;

    @Inject
    public MarkLocalCouponValidationMessagedImpl(final DeepLinkedCouponDao deepLinkedCouponDao) {
        mDeepLinkedCouponDao = deepLinkedCouponDao;
    }

    @Override
    public Observable<String> call() {
        // The write is deferred until subscription, and repeated for every new subscriber.
        return Observable.create(subscriber -> {
            try {
                final String couponId = mDeepLinkedCouponDao.markBeingMessagedForValidation();
                // An unsubscribed subscriber receives no id; completion is still signalled.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(couponId);
                }
                subscriber.onCompleted();
            } catch (StorageOperationException e) {
                Timber.d(e, "Errors when marking local coupon.");
                subscriber.onError(e);
            }
        });
    }
}
