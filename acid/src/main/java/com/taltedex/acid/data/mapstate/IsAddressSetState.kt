package com.taltedex.acid.data.mapstate

/**
 * A one-shot flag the map screen sets before it moves the camera itself, so that the move is not
 * taken for the user's.
 */
interface IsAddressSetState {

    fun set(isSet: Boolean)

    fun check(): Boolean
}
