/*
 * Accepts a user name if the injected email validator accepts it or, failing that, if it is a
 * non-blank run of 4 to 20 letters, digits, German umlauts or ß.
 */
package com.taltedex.acid.domain.authentication;

import android.support.annotation.NonNull;

import com.taltedex.acid.domain.usecases.checkout.validation.Validator;
import com.taltedex.acid.domain.usecases.checkout.validation.validators.EmailValidator;
import com.taltedex.acid.utils.StringUtils;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class UserNameValidator implements Validator {

    /**
     * Matched against the whole value, so "abcd" passes while "abc" fails on length and "ab-cd"
     * fails on the hyphen.
     */
    private static final String PIZZA_DE_PATTERN = "[a-zA-Z0-9öäüßÖÄÜ]{4,20}";
    private final EmailValidator mEmailValidator;
    private final StringUtils mStringUtils;

    @Inject
    public UserNameValidator(final EmailValidator emailValidator, final StringUtils stringUtils) {
        mEmailValidator = emailValidator;
        mStringUtils = stringUtils;
    }

    @Override
    public boolean isValid(@NonNull final CharSequence value) {
        return mEmailValidator.isValid(value) || validatePizzaDeUserName(value);
    }

    private boolean validatePizzaDeUserName(@NonNull final CharSequence value) {
        // The pattern is compiled again on every call, and matches() requires the entire value to
        // fit rather than a substring.
        return !mStringUtils.isBlank(value) && Pattern.compile(PIZZA_DE_PATTERN).matcher(value).matches();
    }
}
