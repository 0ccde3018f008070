/*
 * Array-backed spinner adapter for menu sections. The closed spinner shows only the section name,
 * while each dropdown row also shows its item count and is drawn bold when it is the selected
 * section. setSections replaces the whole list and drops empty sections, and setSelected stores a
 * list position that the dropdown drawing compares against. Row views are recycled, with their
 * holders cached in each view's tag.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems

import android.content.Context
import android.graphics.Typeface
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.redpill.model.restaurant.Section

class MenuSectionsAdapter(context: Context, @LayoutRes resource: Int) : ArrayAdapter<ParentSection>(context, resource), SectionsAdapter {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun setSections(sections: List<ParentSection>) {
        clear()
        // Sections with no items are dropped, so positions refer to the filtered list; with item
        // counts [3, 0, 5], the section with 5 items ends up at position 1.
        addAll(sections.filter { it.itemsCount > 0})
        notifyDataSetChanged()
    }

    private var selection: Int = -1

    override fun setSelected(section: ParentSection) {
        // getPosition searches the current filtered list, so a section that is not in it gives -1
        // and no dropdown row is bolded.
        selection = getPosition(section)
    }

    private fun isMostOrderedDish(section: Section) : Boolean {
        // The section with this id gets a localized title instead of its own name.
        return "popular_items" == section.id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView keeps its holder in the tag, so each inflated row looks up its
        // TextView only once.
        return (convertView ?: inflater.inflate(R.layout.category_spinner_item, parent, false)).apply {
            val viewHolder = getSpinnerViewHolder(this)
            with (viewHolder) {
                name.text = extractName(getItem(position))
            }
        }
    }

    private fun getSpinnerViewHolder(view: View) : SpinnerViewHolder {
        var holder = view.tag as? SpinnerViewHolder

        if (holder == null) {
            holder = SpinnerViewHolder(view)
            view.tag = holder
        }
        return holder
    }

    private fun extractName(section: Section?) : String {
        // A null item is shown as an empty string.
        return section?.let {
            when {
                isMostOrderedDish(it) -> context.getString(R.string.restaurant_screen_most_ordered_dish)
                else -> it.name
            }
        } ?: ""
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (convertView ?: inflater.inflate(R.layout.category_spinner_item_dropdown, parent, false)).apply {
            val holder = getDropdownViewHolder(this)
            updateView(holder, position)
        }
    }

    private fun getDropdownViewHolder(view: View) : DropdownViewHolder {
        var holder = view.tag as? DropdownViewHolder
        if (holder == null) {
            holder = DropdownViewHolder(view)
            view.tag = holder
        }
        return holder
    }

    private fun updateView(holder: DropdownViewHolder, atPosition: Int) {
        val item = getItem(atPosition)

        with (holder) {
            name.text = extractName(item)
            count.text = extractItemsCount(item)
            setTypeface(holder, atPosition)
        }
    }

    private fun extractItemsCount(item: Section?) : String? {
        // Items are stored as ParentSection, so the cast succeeds for any non-null item; a null
        // item gives null text.
        return (item as? ParentSection)?.itemsCount?.toString()
    }

    private fun setTypeface(holder: DropdownViewHolder, position: Int) {
        // Only the style depends on the position; the font family always comes from the same
        // string resource.
        val style = if (position == selection) Typeface.BOLD else Typeface.NORMAL
        val font = Typeface.create(context.getString(R.string.font_fontFamily_light), style)

        with (holder) {
            name.typeface = font
            count.typeface = font
        }
    }

    class DropdownViewHolder(view: View) {
        val name: TextView = view.findViewById(R.id.item_category_name)
        val count: TextView = view.findViewById(R.id.item_category_count)
    }

    class SpinnerViewHolder(view: View) {
        val name: TextView = view.findViewById(R.id.category_name)
    }

    /**
     * Returns itself, because this adapter already is the ArrayAdapter the spinner needs.
     */
    override fun forView(): MenuSectionsAdapter {
        return this
    }
}
