package com.appboy.ui.inappmessage;

/**
 * Stand-in for the Appboy SDK's InAppMessageCloser, handed to listeners with a shown message (no
 * Appboy server sends messages here).
 */
public final class InAppMessageCloser {
}
