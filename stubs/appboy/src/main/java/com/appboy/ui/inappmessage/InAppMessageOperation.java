package com.appboy.ui.inappmessage;

/**
 * Stand-in for the Appboy SDK's answer to an in-app message about to be shown.
 */
public enum InAppMessageOperation {
    DISPLAY_NOW
}
