package com.taltedex.acid.utils.rx;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * An {@link Unsubscriber} over a {@link CompositeSubscription}. It stays usable after unsubscribe,
 * so a view that is attached again can add new subscriptions.
 */
@Deprecated
public class CompositeUnsubscriberImpl implements Unsubscriber {

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public CompositeUnsubscriberImpl() {
    }

    @Override
    public void add(final Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    public void clear() {
        mSubscriptions.clear();
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
    }
}
