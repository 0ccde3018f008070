/*
 * A single Operation instance with no executable and no state.
 */
package com.taltedex.acid.data.source.implementations

internal object Nothing : Operation()
