/*
 * Empty marker event that carries no payload, so its type alone is the signal.
 */
package com.taltedex.acid.presentation.events;

public class OpenNavigationDrawerEvent {

}
