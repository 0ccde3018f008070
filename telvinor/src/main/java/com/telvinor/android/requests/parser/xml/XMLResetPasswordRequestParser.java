/*
 * Accepts only the ok element and leaves every other tag to the base parser's error tracking. A
 * success answer therefore yields a result with no error.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RequestResult;

/**
 * Parses the reset password answer: {@code <ok>1</ok>} on success, an error otherwise.
 */
public class XMLResetPasswordRequestParser extends XMLGenericParser implements RequestParser {

    public XMLResetPasswordRequestParser() {
        requestResult = new RequestResult();
    }

    @Override
    protected boolean parseStartTag(String tagName) {
        // Any start tag other than ok clears the flag and is rejected, which sends it to error
        // handling.
        ok = tagName.equals("ok");
        return ok;
    }

    @Override
    protected boolean parseEndTag(String tagName) {
        // Any end tag clears the flag.
        ok = false;
        return tagName.equals("ok");
    }

    @Override
    protected boolean processOkTag(String tagValue) {
        // The ok text is not stored; success is signalled only by the absence of an error.
        return true;
    }
}
