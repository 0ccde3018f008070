package com.telvinor.android.requests.parameters

/**
 * Parameters of one web service request.
 */
interface RequestParameter {
    /**
     * A readable summary for logs, without credentials.
     */
    val parameters: String
}
