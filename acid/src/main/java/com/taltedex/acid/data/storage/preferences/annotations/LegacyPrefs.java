/*
 * Runtime-retained injection qualifier that tells apart bindings sharing one type.
 */
package com.taltedex.acid.data.storage.preferences.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LegacyPrefs {
}
