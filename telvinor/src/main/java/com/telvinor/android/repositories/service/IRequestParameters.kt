package com.telvinor.android.repositories.service

/**
 * Marks the parameters of a request; parameters describes them for logs.
 */
interface IRequestParameters {
    val parameters: String
        get() = toString()
}
