package com.appboy.models;

/**
 * Stand-in for the Appboy SDK's MODAL in-app message.
 */
public class InAppMessageModal implements IInAppMessage {
}
