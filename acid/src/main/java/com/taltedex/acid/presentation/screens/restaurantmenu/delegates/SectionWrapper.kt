/*
 * Bundles a menu section with whether its image is shown and its click callback.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import com.taltedex.redpill.model.restaurant.Section

data class SectionWrapper(val section: Section,
                          val displayImage: Boolean,
                          val clickAction: (section: Section) -> Unit)
