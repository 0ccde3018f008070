/*
 * Checked exception with no fields or message of its own.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu;

class UserNotLoggedInError extends Exception {}
