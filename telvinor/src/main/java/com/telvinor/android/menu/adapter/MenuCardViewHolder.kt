/*
 * A bare RecyclerView holder for menu rows; it adds no fields.
 */
package com.telvinor.android.menu.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MenuCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
