package com.taltedex.acid.utils.rx.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation for typing background thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface BackgroundThread {
}
