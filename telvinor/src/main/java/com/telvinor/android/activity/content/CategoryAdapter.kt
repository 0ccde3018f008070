/*
 * Horizontal list of category names that marks one row as selected and reports clicks by position.
 * Setting selectedCategoryPosition rebinds the old and new rows, so only the new one shows as
 * selected. Clicks pass the row's position to onClick, and the adapter does not change the
 * selection itself.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.databinding.RowHorizontalBarItemBinding

class CategoryAdapter(private val onClick: (Int) -> Unit) :
    ListAdapter<String, CategoryViewHolder>(diffUtil) {

    /**
     * Starts at 0, so the first row is selected until a caller sets another position; setting the
     * same value rebinds that row twice.
     */
    var selectedCategoryPosition: Int = 0
        set(value) {
            val previous = field
            field = value
            notifyItemChanged(previous)
            notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = RowHorizontalBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            horizontalBarItemText.text = item

            // Selection follows the stored position, not the item, so after a list change the
            // highlight stays on the same index.
            root.isSelected = selectedCategoryPosition == position

            root.setOnClickListener {
                // Reports the row's current position, which stays correct after a list change.
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) onClick(current)
            }
        }
    }
}
