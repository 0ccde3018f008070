/*
 * Injection qualifier that tells Payment-marked bindings apart from unmarked bindings of the same
 * type.
 */
package com.taltedex.acid.data.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Payment
