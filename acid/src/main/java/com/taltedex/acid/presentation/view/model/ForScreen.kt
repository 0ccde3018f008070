/*
 * Screens that a Badge can be limited to, checked by Badge.isForScreen.
 */
package com.taltedex.acid.presentation.view.model

enum class ForScreen{
    RESTAURANT_LIST,
    MENU
}
