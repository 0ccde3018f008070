/*
 * Empty marker type posted as an event; it carries no data.
 */
package com.taltedex.acid.presentation.presenters.events;

public class CloseAppActionEvent {
}
