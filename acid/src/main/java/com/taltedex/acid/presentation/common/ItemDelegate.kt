package com.taltedex.acid.presentation.common

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The [ItemDelegate] defines the way in which to handle a given [associatedDataType]. It can be used to create
 * [RecyclerView.ViewHolder] instances and decorate them with information (usually referred to as *binding*).
 */

interface ItemDelegate<D> {

  /**
   * DelegationMap uses this as the lookup key, so each delegate needs its own data type.
   */
  val associatedDataType: Class<D>
  fun bind(view: View, data: D)

  fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder

  /**
   * A plain holder for delegates that need nothing beyond the view.
   */
  class Holder(view: View) : RecyclerView.ViewHolder(view)
}
