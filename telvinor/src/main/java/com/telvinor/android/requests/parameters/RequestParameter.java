package com.telvinor.android.requests.parameters;

/**
 * Parameters of one web service request.
 */
public interface RequestParameter {
    /**
     * A readable summary for logs, without credentials.
     */
    String getParameters();
}
