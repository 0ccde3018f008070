/*
 * One name-value pair carried as extra context by a chat action.
 */
package com.taltedex.acid.data.customerselfservice

data class SalesForceExtraContext(
    val name: String,
    val value: String
)
