package com.taltedex.acid.presentation.events.authentication;

/**
 * Event trigger when user interact with close button in authentication flow
 */
public class CloseAuthenticationScreenEvent {

}
