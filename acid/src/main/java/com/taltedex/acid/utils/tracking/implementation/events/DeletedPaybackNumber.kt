/*
 * Field-less Event singleton: every use shares one instance and carries no data.
 */
package com.taltedex.acid.utils.tracking.implementation.events

object DeletedPaybackNumber : Event
