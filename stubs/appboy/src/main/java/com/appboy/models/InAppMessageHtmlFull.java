package com.appboy.models;

/**
 * Stand-in for the Appboy SDK's HTML_FULL in-app message.
 */
public class InAppMessageHtmlFull implements IInAppMessage {
}
