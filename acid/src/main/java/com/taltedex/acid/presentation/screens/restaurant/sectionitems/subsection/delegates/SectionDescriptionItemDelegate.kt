/*
 * Renders a section header row from SectionDescription data. bind fills the description text and
 * then the availability line, and each helper hides its TextView when it has nothing to show.
 * Availability passes through toHourStrings, which turns a nullable AvailabilityRange into a pair
 * of hour strings. A missing range, or a bound that fails to parse, becomes an empty string.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.utils.asHourString
import com.taltedex.acid.utils.safeParse
import com.taltedex.redpill.model.restaurant.AvailabilityRange

object SectionDescriptionItemDelegate : ItemDelegate<SectionDescription> {

    override val associatedDataType: Class<SectionDescription> get() {
        return SectionDescription::class.java
    }

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.section_description, parent, false)
        return Holder(view)
    }

    override fun bind(view: View, data: SectionDescription) {

        // Description
        setUpDescriptionInHeader(view, data)

        // Availability
        setUpAvailabilityInHeader(view, data)

    }

    private fun setUpAvailabilityInHeader(view: View, data: SectionDescription) {
        val (startTime, endTime) = data.availability.toHourStrings()
        // The `or` operator evaluates both sides, and either blank value hides the line. For
        // example, a start that parses and an end that does not gives a start string and "", so
        // nothing is shown.
        if (startTime.isBlank() or endTime.isBlank()) {
            view.findViewById<TextView>(R.id.section_availability).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.section_availability).apply {
                // Visibility is set in both branches so a reused view does not keep the state left
                // by earlier data.
                visibility = View.VISIBLE
                text = view.context.getString(R.string.section_availability, startTime, endTime)
            }
        }
    }

    private fun AvailabilityRange?.toHourStrings(): Pair<String, String> {
        if (this == null) {
            return "" to ""
        }

        // safeParse can yield null, in which case asHourString is skipped and the elvis below
        // substitutes an empty string.
        val start = start
            .safeParse()
            ?.asHourString()

        val end = end
            .safeParse()
            ?.asHourString()

        return (start ?: "") to (end ?: "")
    }

    private fun setUpDescriptionInHeader(view: View, data: SectionDescription) {
        // isBlank also treats text made only of whitespace as empty, so such a description is
        // hidden rather than shown as a blank line.
        if (data.description.isBlank()) {
            view.findViewById<TextView>(R.id.section_header_text).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.section_header_text).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.section_header_text).text = data.description
        }
    }

}
