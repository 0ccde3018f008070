package com.taltedex.acid.presentation.events.authentication;

import com.taltedex.acid.presentation.events.InputFieldChangedEvent;

/**
 * Event trigger when the password field's input changes in the registration view.
 */
public class PasswordFieldInputChangeOnRegistrationViewEvent extends InputFieldChangedEvent {


    /**
     * The text is held by InputFieldChangedEvent. Read it with getField, not getText.
     */
    public PasswordFieldInputChangeOnRegistrationViewEvent(CharSequence text){
        super(text);
    }
}
