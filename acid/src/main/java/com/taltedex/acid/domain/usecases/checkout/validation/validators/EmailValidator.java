/*
 * Adapts the presentation-layer email checker to the domain Validator interface: the CharSequence
 * is turned into a String and the shared INSTANCE decides the result.
 */
package com.taltedex.acid.domain.usecases.checkout.validation.validators;

import android.support.annotation.NonNull;

import com.taltedex.acid.domain.usecases.checkout.validation.Validator;

import javax.inject.Inject;

public class EmailValidator implements Validator {

    @Inject public EmailValidator() {
    }

    @Override public boolean isValid(@NonNull CharSequence value) {
        com.taltedex.acid.presentation.helpers.validators.EmailValidator validator =
            com.taltedex.acid.presentation.helpers.validators.EmailValidator.INSTANCE;
        return validator.isValid(value.toString());
    }
}
