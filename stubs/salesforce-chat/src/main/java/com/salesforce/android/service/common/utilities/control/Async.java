package com.salesforce.android.service.common.utilities.control;

/**
 * Stand-in for the Salesforce Service SDK's Async: an operation that ends with a result or an
 * error. Handlers added after the end are called at once; a cancelled operation calls none.
 */
public final class Async<T> {
    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    public interface ErrorHandler {
        void handleError(Async<?> operation, Throwable throwable);
    }

    private T result;
    private Throwable error;
    private boolean cancelled;

    private Async() {
    }

    public static <T> Async<T> result(T result) {
        Async<T> async = new Async<>();
        async.result = result;
        return async;
    }

    public static <T> Async<T> error(Throwable error) {
        Async<T> async = new Async<>();
        async.error = error;
        return async;
    }

    public Async<T> onResult(ResultHandler<? super T> handler) {
        if (!cancelled && error == null) handler.handleResult(this, result);
        return this;
    }

    public Async<T> onError(ErrorHandler handler) {
        if (!cancelled && error != null) handler.handleError(this, error);
        return this;
    }

    public void cancel() {
        cancelled = true;
    }
}
