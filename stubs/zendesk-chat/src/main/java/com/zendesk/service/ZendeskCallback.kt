package com.zendesk.service

/**
 * Stand-in for the Zendesk SDK's callback of an asynchronous request.
 */
abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T)

    abstract fun onError(error: ErrorResponse)
}

/**
 * Stand-in for the Zendesk SDK's error of a failed request.
 */
interface ErrorResponse {
    val reason: String
}
