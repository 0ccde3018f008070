/*
 * Sends a form request over HttpURLConnection and hands back a parsed result. Subclasses implement
 * the three public send methods and prepareRequest. They pass a URL, method, form pairs and a
 * parser to sendRequestInThread, which runs sendRequest on a new thread and posts its result to
 * the main looper. sendRequest writes the body as UTF-8 and parses the response stream with the
 * given parser. It turns any exception, including a null connection, into a result whose error
 * code is CONNECTION_ERROR. The listener then gets onRequestError when that result carries an
 * error, and onRequestSuccess otherwise.
 */
package com.telvinor.android.requests;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.telvinor.android.BuildConfig;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Legacy client of the XML web service. Subclasses build the connection and the form body; this
 * class sends it on a worker thread, parses the answer and reports on the main thread.
 */
public abstract class RequestHelper {

    /**
     * Error code reported when the service cannot be reached or its answer cannot be read.
     */
    public static final String CONNECTION_ERROR = "-2";

    /**
     * Its methods run on the main thread when the request goes through sendRequestInThread.
     */
    public interface RequestEventHandler {
        void onRequestSuccess(RequestResult requestResult);

        void onRequestError(RequestError requestError);
    }

    /**
     * True only in debug builds.
     */
    public static boolean isDebugMode() {
        return BuildConfig.DEBUG;
    }

    public abstract void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter requestParameter, RequestEventHandler requestListener);

    public abstract void sendImportOrderRequest(ImportOrderRequestParameter requestParameter, RequestEventHandler requestListener);

    public abstract void sendResetPasswordRequest(ResetPasswordRequestParameter requestParameter, RequestEventHandler requestListener);

    /**
     * Returns the connection to the service (null when it cannot be opened) and the form body.
     */
    protected abstract Pair<HttpURLConnection, String> prepareRequest(String url, List<Pair<String, String>> params);

    /**
     * Each call starts its own thread, with no pooling or cancelling. A result is only delivered
     * through the listener, never returned.
     */
    protected void sendRequestInThread(final String url, final String method, final List<Pair<String, String>> params,
                                       final RequestParser parser, final RequestEventHandler requestListener) {
        new Thread(() -> {
            RequestResult result = sendRequest(url, method, params, parser);
            // Posting to the main looper lets the listener touch views.
            new Handler(Looper.getMainLooper()).post(() -> {
                // An error in the result takes precedence, so a parsed answer that holds an error
                // reaches only onRequestError.
                if (result.getRequestError() != null) {
                    requestListener.onRequestError(result.getRequestError());
                } else {
                    requestListener.onRequestSuccess(result);
                }
            });
        }).start();
    }

    protected RequestResult sendRequest(String url, String method, List<Pair<String, String>> params, RequestParser parser) {
        Pair<HttpURLConnection, String> request = prepareRequest(url, params);
        HttpURLConnection connection = request.first;
        try {
            // A null connection is raised as an IOException so it takes the same catch path as a
            // network failure and ends as CONNECTION_ERROR.
            if (connection == null) {
                throw new IOException("No connection");
            }
            connection.setRequestMethod(method);
            // Output must be enabled before getOutputStream, or the form body cannot be sent.
            connection.setDoOutput(true);
            // The body is written and its stream closed before the response is read. An HTTP error
            // status makes getInputStream throw, so that also ends as CONNECTION_ERROR.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.second.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return parser.parse(in);
            }
        } catch (Exception e) {
            TakeawayLog.log(e);
            RequestResult result = new RequestResult();
            result.setRequestError(new RequestError(CONNECTION_ERROR, e.getMessage()));
            return result;
        } finally {
            // Runs after the parser has consumed the stream, and on the error path as well.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
