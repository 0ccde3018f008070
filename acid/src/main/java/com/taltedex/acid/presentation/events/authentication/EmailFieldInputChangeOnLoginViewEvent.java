package com.taltedex.acid.presentation.events.authentication;

/**
 * Event trigger when the email field's input changes in the login view.
 */
public class EmailFieldInputChangeOnLoginViewEvent {
    /**
     * This class does not extend InputFieldChangedEvent, unlike the registration variant, so the
     * text is read through getText.
     */
    private final CharSequence text;

    public EmailFieldInputChangeOnLoginViewEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
