package com.telvinor.android.requests.parser;

import com.telvinor.android.requests.result.RequestResult;

import java.io.InputStream;

/**
 * Turns a web service answer into its request result.
 */
public interface RequestParser {
    RequestResult parse(InputStream inputStream) throws Exception;
}
