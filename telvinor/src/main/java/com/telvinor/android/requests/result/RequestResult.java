package com.telvinor.android.requests.result;

/**
 * Answer of a web service request; carries the error the service reported, if any.
 */
public class RequestResult {
    private RequestError requestError;

    public RequestError getRequestError() {
        return requestError;
    }

    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }
}
