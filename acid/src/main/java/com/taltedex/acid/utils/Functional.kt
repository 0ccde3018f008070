/*
 * Kotlin helpers that take RxJava Func1 callbacks; the list-returning ones build a new list and
 * leave the input unchanged.
 */
package com.taltedex.acid.utils

import java.util.ArrayList
import rx.functions.Func1

inline fun <E> filter(collection: Collection<E>, predicate: Func1<E, Boolean>): List<E> {
    val list = mutableListOf<E>()
    collection.forEach {
        if (predicate.call(it)) {
            list.add(it)
        }
    }
    return list
}

inline fun <F, T> map(collection: Collection<F>, transform: Func1<F, T>): List<T> {
    return collection.map { transform.call(it) }
}

inline fun <F, T> map(array: Array<F>, transform: Func1<F, T>): List<T> {
    return array.map { transform.call(it) }
}

/**
 * The copy is a fresh ArrayList, so later changes to the source do not show in the result.
 */
fun <T> toList(collection: Collection<T>): List<T> {
    return ArrayList(collection)
}

/**
 * Stops at the first element the predicate accepts; the empty check only skips a loop that would
 * also return false.
 */
inline fun <T> contains(collection: Collection<T>, predicate: Func1<T, Boolean>): Boolean {
    if (collection.isEmpty()) return false
    for (element in collection) if (predicate.call(element)) return true
    return false
}
