/*
 * Runtime-retained javax.inject qualifier that keeps bindings tagged DeepLinkRestaurantMenuPref
 * apart from other same-typed bindings.
 */
package com.taltedex.acid.presentation.deeplink.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkRestaurantMenuPref
