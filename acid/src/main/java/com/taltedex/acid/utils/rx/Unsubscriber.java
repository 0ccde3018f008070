/*
 * Contract for collecting Subscriptions so they can be cleared or unsubscribed together.
 */
package com.taltedex.acid.utils.rx;

import rx.Subscription;

@Deprecated
public interface Unsubscriber {

    void add(final Subscription subscription);

    void clear();

    void unsubscribe();
}
