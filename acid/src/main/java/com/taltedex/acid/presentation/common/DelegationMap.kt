/*
 * Looks up item delegates by an integer view type derived from the data's class hash code. Each
 * delegate is keyed by its associated type's hash, and get throws IllegalArgumentException when no
 * key matches.
 */
package com.taltedex.acid.presentation.common

import android.view.View

internal class DelegationMap(vararg delegates: ItemDelegate<*>) {
  val supportedTypes = delegates.map { it.associatedDataType }.toSet()
  /**
   * Delegates with the same associated type collapse to one entry, and the last one listed wins.
   */
  private val backingMap = delegates.associateBy({ it.associatedDataType.hashCode() }, { it })

  fun <T : Any> viewType(forData: T) = forData::class.hashCode()

  private fun <T : Any> bind(view: View, data: T) {
    @Suppress("UNCHECKED_CAST")
    val delegate = get(viewType(data)) as ItemDelegate<T>

    delegate.bind(view, data)
  }

  fun get(forViewType: Int): ItemDelegate<*> =
      backingMap[forViewType] ?: throw IllegalArgumentException("Data type not supported by any delegate")
}
