package com.taltedex.acid.domain.usecases.checkout.validation;

import android.support.annotation.NonNull;

/**
 * Interface defining methods for all validator classes in order to test for certain values
 */
public interface Validator {

    /**
     *
     * @return, true if valid otherwise false
     */
    boolean isValid(@NonNull CharSequence value);
}
