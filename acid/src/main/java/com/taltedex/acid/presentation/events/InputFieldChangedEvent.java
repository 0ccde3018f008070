package com.taltedex.acid.presentation.events;

/**
 * Event that contains the text entered in a field
 */
public class InputFieldChangedEvent {

    /**
     * Base for field-specific events. Subclasses pass their text through unchanged.
     */
    private final CharSequence mField;

    public InputFieldChangedEvent(CharSequence field) {
        mField = field;
    }

    public CharSequence getField() {
        return mField;
    }
}
