package com.taltedex.acid.presentation.events;

/**
 * Marker event with no payload. Subscribers react to its type alone.
 */
public class HideLoadingListFooterEvent {
    /**
     * Event
     * If there is no error, hide the loading progress bar or the error message
     * which is shown at the end of the restaurants list
     */
}
