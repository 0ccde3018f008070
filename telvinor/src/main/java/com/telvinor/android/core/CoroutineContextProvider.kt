/*
 * Groups the Main and IO coroutine contexts in an open class with open properties, so a subclass
 * can supply different contexts.
 */
package com.telvinor.android.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

open class CoroutineContextProvider {
    open val Main: CoroutineContext = Dispatchers.Main
    open val IO: CoroutineContext = Dispatchers.IO
}
