/*
 * Holds the three pieces that createTrigger joins into CREATE TRIGGER.
 */
package com.taltedex.acid.data.storage.migration

interface Trigger {
    val name: String
    val condition: String
    val body: String
}
