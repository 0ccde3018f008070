/*
 * Contract the presenter uses to fill and select menu sections, with forView supplying the
 * ArrayAdapter that the spinner displays.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems

import android.widget.ArrayAdapter
import com.taltedex.acid.presentation.models.ParentSection

interface SectionsAdapter {
    fun setSections(sections: List<ParentSection>)
    fun setSelected(section: ParentSection)
    fun getPosition(section: ParentSection): Int
    fun getItem(position: Int): ParentSection
    fun forView(): ArrayAdapter<*>
}
