/*
 * Marker interface with no members, implemented by AuthenticationScreen.
 */
package com.taltedex.acid.presentation.screens

interface Screen
