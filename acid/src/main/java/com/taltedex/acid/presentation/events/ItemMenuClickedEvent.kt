/*
 * Event carrying the clicked item's data, its anchor view and list position.
 */
package com.taltedex.acid.presentation.events

import android.view.View

data class ItemMenuClickedEvent(
    val data: Any,
    val anchorView: View,
    val position: Int
)
