/*
 * Base for suspending use cases without parameters that return Result<R>.
 */
package com.telvinor.android.base

import com.telvinor.android.util.Result

abstract class NoParamsResultUseCase<out R> {
    abstract suspend fun execute(): Result<R>
}
