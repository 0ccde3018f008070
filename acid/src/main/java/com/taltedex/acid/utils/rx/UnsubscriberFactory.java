/*
 * Hands out a fresh CompositeUnsubscriberImpl each time get is called, so no two callers share
 * one.
 */
package com.taltedex.acid.utils.rx;

import javax.inject.Inject;

@Deprecated
public class UnsubscriberFactory {

    @Inject
    public UnsubscriberFactory() {

    }

    public Unsubscriber get() {
        return new CompositeUnsubscriberImpl();
    }
}
