/*
 * Holds one nutrition table row: a name and its column values.
 */
package com.taltedex.acid.domain.usecases.packagedgoods

data class NutritionalInfo(
    val name: String,
    val values: List<String>
)
