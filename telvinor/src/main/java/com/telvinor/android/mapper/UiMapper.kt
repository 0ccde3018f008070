/*
 * Turns a domain model D into a UI model U.
 */
package com.telvinor.android.mapper

interface UiMapper<D, U> {
    fun mapFromDomain(domainModel: D): U
}
