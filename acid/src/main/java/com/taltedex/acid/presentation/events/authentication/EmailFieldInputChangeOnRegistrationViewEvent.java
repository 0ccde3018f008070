package com.taltedex.acid.presentation.events.authentication;

import com.taltedex.acid.presentation.events.InputFieldChangedEvent;

/**
 * Event trigger when the email field's input changes in the registration view.
 */
public class EmailFieldInputChangeOnRegistrationViewEvent extends InputFieldChangedEvent {

    /**
     * Stored by InputFieldChangedEvent, so subscribers read the address through getField.
     */
    public EmailFieldInputChangeOnRegistrationViewEvent(CharSequence emailAddress) {
        super(emailAddress);
    }
}
