package com.taltedex.acid.presentation.events.authentication;

/**
 * Event trigger when the password field's input changes, it emits an event that let listeners
 * to act upon that input change, like validation.
 */
public class PasswordFieldInputChangeOnLoginViewEvent {
    /**
     * A standalone class rather than an InputFieldChangedEvent subclass, so the text is read
     * through getText, not getField.
     */
    private final CharSequence text;

    public PasswordFieldInputChangeOnLoginViewEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
