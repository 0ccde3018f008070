/*
 * Runtime-retained Dagger qualifier that marks and distinguishes the bindings annotated with it.
 */
package com.taltedex.acid.presentation.views.activities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier public @interface UiContext {
}
