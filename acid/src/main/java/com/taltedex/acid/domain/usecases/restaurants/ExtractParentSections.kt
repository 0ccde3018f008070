/*
 * Declares the deprecated contract for deriving ParentSection groupings from a flat list of
 * Sections, emitted once as a list.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.redpill.model.restaurant.Section
import io.reactivex.Single

/**
 * Extracting parent sections from the given sections.
 */
@Deprecated("This use case is using an outdated local solution to extract parent sections, we should replace this use case with the solution provided by the new menu endpoint.")
interface ExtractParentSections {

    operator fun invoke(sections: List<Section>): Single<List<ParentSection>>
}
