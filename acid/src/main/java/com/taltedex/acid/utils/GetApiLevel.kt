/*
 * Abstraction for reading the platform API level, called like a function.
 */
package com.taltedex.acid.utils

interface GetApiLevel {
    operator fun invoke(): Int
}
