/*
 * Binds one menu section row: its name, its item count, an optional picture loaded through the
 * injected ImageLoader, and a click that reports the section through the wrapper's clickAction.
 * bind runs each time a recycled row is reused, so it resets every view, including the image
 * visibility.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.helpers.images.ImageLoader

class RestaurantMenuSectionItemDelegate(
        private val imageLoader: ImageLoader
) : ItemDelegate<SectionWrapper> {

    override val associatedDataType = SectionWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.section_item, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: SectionWrapper) {
        // Set on every bind so a recycled row reports its current section.
        view.setOnClickListener {
            data.clickAction.invoke(data.section)
        }

        val sectionName: TextView = view.findViewById(R.id.section_name)
        sectionName.text = data.section.name

        val sectionCount: TextView = view.findViewById(R.id.section_count)
        // Shows the number of items; for example, a section with 3 items shows "3".
        sectionCount.text = data.section.items.size.toString()

        if (data.displayImage) {
            val sectionImage = view.findViewById<ImageView>(R.id.section_image)
            displayImage(sectionImage, data.section.pic)
        } else {
            val sectionImage = view.findViewById<ImageView>(R.id.section_image)
            sectionImage.visibility = View.GONE
        }
    }

    private fun displayImage(imageView: ImageView, atUrl: String?) {
        // A null, empty or whitespace-only URL hides the image instead of loading it.
        if (atUrl.isNullOrBlank()) {
            imageView.visibility = View.GONE
        } else {
            imageLoader.loadImage(atUrl!!, imageView)
            // Made visible again because a recycled row may have been hidden by an earlier bind.
            imageView.visibility = View.VISIBLE
        }
    }
}
