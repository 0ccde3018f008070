/*
 * Holds a migration reply's success value and token, either possibly null.
 */
package com.taltedex.acid.data.facade

data class MigrationResponse(val success: String?, val token: String?)
