package com.taltedex.acid.presentation.views.viewgroups;

/**
 * Marker interface indicating that the navigation drawer is available.
 */
public interface NavigationDrawerAvailable {
}
