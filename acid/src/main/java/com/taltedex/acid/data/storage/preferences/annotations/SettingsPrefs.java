/*
 * Runtime-retained injection qualifier, a key separate from LegacyPrefs and TrackerStatePrefs for
 * same-typed bindings.
 */
package com.taltedex.acid.data.storage.preferences.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsPrefs {
}
