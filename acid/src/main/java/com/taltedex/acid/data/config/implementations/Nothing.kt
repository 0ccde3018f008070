/*
 * Operation state meaning no config request is currently stored.
 */
package com.taltedex.acid.data.config.implementations

internal object Nothing : Operation()
