package com.taltedex.acid.presentation.views.viewgroups;

/**
 * Marker interface indicating that the minicart is available.
 */
public interface MinicartAvailable {
}
