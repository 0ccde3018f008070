package com.taltedex.acid.utils.rx.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation for objects that need a transition between computation thread to UI thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ComputationToUi {

}
