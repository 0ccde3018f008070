/*
 * Wraps the blocking DeepLinkedCouponDao.hasMessagedValidation read in an Observable that emits
 * the returned pair once and then completes. The DAO is injected, and the read runs on whichever
 * thread subscribes.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations;

import android.support.v4.util.Pair;

import com.taltedex.acid.data.exceptions.StorageOperationException;
import com.taltedex.acid.data.storage.DeepLinkedCouponDao;
import com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponValidationMarked;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public final class CheckIfLocalCouponValidationMarkedImpl implements CheckIfLocalCouponValidationMarked {

    private final DeepLinkedCouponDao mDeepLinkedCouponDao;

    @Inject
    public CheckIfLocalCouponValidationMarkedImpl(final DeepLinkedCouponDao deepLinkedCouponDao) {
        mDeepLinkedCouponDao = deepLinkedCouponDao;
    }

    @Override
    public Observable<Pair<Boolean, String>> call() {
        // The read is deferred until subscription; every subscription repeats it against storage.
        return Observable.create(subscriber -> {
            try {
                final Pair<Boolean, String> messaged = mDeepLinkedCouponDao.hasMessagedValidation();
                // Skips onNext when the subscriber has already unsubscribed; completion is
                // signalled either way.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(messaged);
                }
                subscriber.onCompleted();
            } catch (StorageOperationException e) {
                Timber.d(e, "Error when checking local coupon validation status");
                subscriber.onError(e);
            }
        });
    }
}
