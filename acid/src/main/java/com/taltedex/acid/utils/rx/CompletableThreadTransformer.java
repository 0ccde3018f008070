/*
 * Contract for a reusable Completable.Transformer that fixes which Schedulers a Completable uses.
 */
package com.taltedex.acid.utils.rx;

import rx.Completable;

@Deprecated
public interface CompletableThreadTransformer {

    Completable.Transformer applySchedulers();
}
