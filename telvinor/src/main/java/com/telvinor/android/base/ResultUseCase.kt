/*
 * Base for suspending use cases that turn parameters P into Result<R>.
 */
package com.telvinor.android.base

import com.telvinor.android.util.Result

abstract class ResultUseCase<in P, out R> {
    abstract suspend fun execute(params: P): Result<R>
}
