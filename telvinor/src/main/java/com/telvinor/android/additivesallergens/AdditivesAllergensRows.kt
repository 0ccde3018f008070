package com.telvinor.android.additivesallergens

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A row of the additives and allergens list. */
interface AdditivesAllergensRow

/** A row that shows a text. */
interface AdditivesAllergensTextRow : AdditivesAllergensRow {
    val text: String
}

/** One additive, allergen or nutrition line, shown as a list item. */
open class AdditivesAllergensText(override val text: String) : AdditivesAllergensTextRow {
    override fun equals(other: Any?) = other is AdditivesAllergensText && other.text == text
    override fun hashCode() = text.hashCode()
}

/** Placeholders while the list loads. */
class AdditivesAllergensHeaderSkeleton : AdditivesAllergensRow

class AdditivesAllergensItemSkeleton : AdditivesAllergensRow

class AdditivesAllergensViewHolder(view: View) : RecyclerView.ViewHolder(view)

internal val diffUtil = object : DiffUtil.ItemCallback<AdditivesAllergensRow>() {
    override fun areItemsTheSame(oldItem: AdditivesAllergensRow, newItem: AdditivesAllergensRow) =
        oldItem::class == newItem::class && (oldItem as? AdditivesAllergensTextRow)?.text == (newItem as? AdditivesAllergensTextRow)?.text

    override fun areContentsTheSame(oldItem: AdditivesAllergensRow, newItem: AdditivesAllergensRow) = oldItem == newItem
}
