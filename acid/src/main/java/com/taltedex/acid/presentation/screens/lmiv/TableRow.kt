/*
 * Holds one table row: a name and its column values, in order.
 */
package com.taltedex.acid.presentation.screens.lmiv

data class TableRow(val name: String, val columns: List<String>)
