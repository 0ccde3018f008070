/*
 * Holds a user name and a password hash, either of which may be null.
 */
package com.taltedex.acid.data.storage.migration.models

data class LegacyCredentials(val userName: String?, val passwordHash: String?)
