/*
 * Sealed base for the shared config request state in ConfigDataSourceImpl.
 */
package com.taltedex.acid.data.config.implementations

internal sealed class Operation
