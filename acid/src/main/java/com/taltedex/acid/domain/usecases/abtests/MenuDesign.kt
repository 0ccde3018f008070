/*
 * Menu design options: NEW is the only value, and GetMenuDesignStateImpl emits it.
 */
package com.taltedex.acid.domain.usecases.abtests

enum class MenuDesign {
    NEW
}
