/*
 * Streams an answer through an XmlPullParser and fills requestResult, which a subclass must create
 * before parse runs. Each start or end tag goes to the subclass first. Tags it rejects by
 * returning false fall through to startErrorTag, which tracks the er, ec and et elements and
 * attaches a RequestError when er closes. Non-whitespace text goes to the error code or error text
 * inside those tags, and otherwise to processOkTag while ok is set.
 */
package com.telvinor.android.requests.parser.xml;

import android.util.Xml;

import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.math.BigDecimal;

/**
 * Walks a web service answer. Subclasses handle their own tags; text counts for them while ok is
 * set. An error answer is {@code <er><ec>code</ec><et>message</et></er>}.
 */
public abstract class XMLGenericParser {
    protected RequestResult requestResult;
    /**
     * Set by subclasses from their tag handlers; only read here to decide where text goes.
     */
    protected boolean ok = false;

    /**
     * Each flag is true between its start and end tag. ec and et only count while inside er.
     */
    private boolean inError, inErrorCode, inErrorText;
    private String errorCode, errorText;

    protected abstract boolean parseStartTag(String tagName);

    protected abstract boolean parseEndTag(String tagName);

    protected abstract boolean processOkTag(String tagValue);

    public RequestResult parse(InputStream inputStream) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, "UTF-8");
        // Starting from getEventType includes START_DOCUMENT, which matches no branch and is
        // skipped.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // A tag the subclass accepts never reaches the error tracker.
            if (event == XmlPullParser.START_TAG && !parseStartTag(parser.getName())) {
                startErrorTag(parser.getName(), true);
            } else if (event == XmlPullParser.END_TAG && !parseEndTag(parser.getName())) {
                startErrorTag(parser.getName(), false);
            } else if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
                // Text goes to the error code first, then the error text, then the ok handler. The
                // return value of processOkTag is ignored.
                if (inErrorCode) {
                    errorCode = parser.getText();
                } else if (inErrorText) {
                    errorText = parser.getText();
                } else if (ok) {
                    processOkTag(parser.getText());
                }
            }
        }
        return requestResult;
    }

    /** A price or amount as the web service writes it ("2.50", or "2,50"). */
    protected BigDecimal parseCharsToDecimal(String text) {
        // For example " 2,50 " is trimmed, becomes "2.50" and parses to 2.50. Text with both
        // separators, such as "1.234,50", becomes "1.234.50" and throws NumberFormatException.
        return new BigDecimal(text.trim().replace(',', '.'));
    }

    private void startErrorTag(String tagName, boolean start) {
        if (tagName.equals("er")) {
            inError = start;
            if (!start) {
                // Built when er closes from whatever code and text were collected. A missing ec or
                // et leaves null, which RequestError stores as "".
                requestResult.setRequestError(new RequestError(errorCode, errorText));
            }
        } else if (inError && tagName.equals("ec")) {
            inErrorCode = start;
        } else if (inError && tagName.equals("et")) {
            inErrorText = start;
        }
    }
}
