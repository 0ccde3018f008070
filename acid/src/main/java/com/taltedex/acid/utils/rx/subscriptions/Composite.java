package com.taltedex.acid.utils.rx.subscriptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation for a {@link rx.subscriptions.CompositeSubscription}
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Composite {
}
