/*
 * Holds a section's header text and an optional range of hours when the section is available.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates

import com.taltedex.redpill.model.restaurant.AvailabilityRange

data class SectionDescription(val description: String, val availability: AvailabilityRange?)
