/*
 * Sealed base of operations, so a when over its subtypes can be exhaustive.
 */
package com.taltedex.acid.data.source.implementations

internal sealed class Operation
