/*
 * Sends a reset password request through the application's request helper and hands the outcome to
 * the caller's success or error lambda. The application must be a Dataset, since the helper is
 * reached through a cast that throws otherwise. The country goes into the request whole, but only
 * the language's ISO code is passed.
 */
package com.telvinor.android.util

import android.app.Activity
import com.telvinor.android.data.Dataset
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.requests.RequestHelper
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult

/**
 * Asks the web service to mail a new password to email; calls back on the main thread.
 */
fun resetPassword(
    activity: Activity,
    country: Country,
    language: Language,
    email: String,
    success: (RequestResult) -> Unit,
    error: (RequestError) -> Unit
) {
    (activity.application as Dataset).requestHelper.sendResetPasswordRequest(
        ResetPasswordRequestParameter(email, country, language.iso),
        object : RequestHelper.RequestEventHandler {
            // Each handler method only forwards its argument, so the lambdas run on whichever
            // thread the request helper calls back on.
            override fun onRequestSuccess(requestResult: RequestResult) = success(requestResult)
            override fun onRequestError(requestError: RequestError) = error(requestError)
        }
    )
}
