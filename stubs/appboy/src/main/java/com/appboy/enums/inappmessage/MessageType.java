package com.appboy.enums.inappmessage;

/**
 * Stand-in for the Appboy SDK's in-app message types.
 */
public enum MessageType {
    SLIDEUP, MODAL, FULL, HTML_FULL
}
