package com.appboy.models;

/**
 * Stand-in for the Appboy SDK's in-app message. No Appboy server sends any here.
 */
public interface IInAppMessage {
}
