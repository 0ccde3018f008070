package com.appboy.models;

/**
 * Stand-in for the Appboy SDK's in-app message button.
 */
public final class MessageButton {
    private final String text;

    public MessageButton(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
