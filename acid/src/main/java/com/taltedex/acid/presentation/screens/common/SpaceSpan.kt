/*
 * Span kind the payback watcher sets and clears, a DividerSpan given one space.
 */
package com.taltedex.acid.presentation.screens.common

import com.taltedex.acid.presentation.common.DividerSpan

internal class SpaceSpan : DividerSpan(" ")
