package com.appboy.models;

/**
 * Stand-in for the Appboy SDK's SLIDEUP in-app message.
 */
public class InAppMessageSlideup implements IInAppMessage {
}
