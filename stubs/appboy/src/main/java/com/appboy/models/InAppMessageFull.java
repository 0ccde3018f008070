package com.appboy.models;

/**
 * Stand-in for the Appboy SDK's FULL in-app message.
 */
public class InAppMessageFull implements IInAppMessage {
}
