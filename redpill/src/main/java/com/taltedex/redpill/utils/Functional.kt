/*
 * Loops that apply RxJava Func1 callbacks to collections and arrays, each returning a new
 * ArrayList for filtering, mapping or copying, or a Boolean for a match search. Joining strings is
 * handed to the Kotlin standard library.
 */
package com.taltedex.redpill.utils

import rx.functions.Func1

fun <E> filter(collection: Collection<E>, predicate: Func1<E?, Boolean>): List<E> {
    val result = ArrayList<E>()
    for (item in collection) {
        // Kept items stay in the collection's iteration order.
        if (predicate.call(item)) {
            result.add(item)
        }
    }
    return result
}

fun <F, T> map(collection: Collection<F>, transform: Func1<F?, T>): List<T> {
    // Sized up front because every element yields exactly one result.
    val result = ArrayList<T>(collection.size)
    for (element in collection) {
        result.add(transform.call(element))
    }
    return result
}

fun <F, T> map(array: Array<F>, transform: Func1<F?, T>): List<T> {
    val result = ArrayList<T>(array.size)
    for (element in array) {
        result.add(transform.call(element))
    }
    return result
}

fun <T> toList(collection: Collection<T>): List<T> = ArrayList<T>(collection)

fun <T> contains(collection: Collection<T>, predicate: Func1<T, Boolean>): Boolean {
    if (collection.isEmpty()) {
        return false
    }
    for (item in collection) {
        // Returns at the first match, so later items never reach the predicate.
        if (predicate.call(item)) {
            return true
        }
    }
    return false
}

/**
 * With the default separator, ["a", "b"] gives "a, b".
 */
fun joinToString(strings: Iterable<CharSequence>, separator: String = ", "): String = strings.joinToString(separator)

fun joinToString(strings: Array<out CharSequence>, separator: String = ", "): String = strings.joinToString(separator)
