package com.telvinor.android.requests.parser.xml;

/**
 * The answer is a plain ok or an error, like the reset password answer.
 */
public class XMLImportOrderRequestParser extends XMLResetPasswordRequestParser {
}
