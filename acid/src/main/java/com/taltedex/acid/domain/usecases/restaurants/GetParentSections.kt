/*
 * Declares the deprecated contract for deriving ParentSection groupings from a whole Menu, emitted
 * once as a list; ExtractParentSections does the same from a bare Section list.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.redpill.model.restaurant.Menu
import io.reactivex.Single

/**
 * Extracting parent sections from a restaurant menu.
 */
@Deprecated("This use case is using an outdated local solution to detect parent sections, we should replace this use case with the solution provided by the new menu endpoint.")
interface GetParentSections {

    operator fun invoke(menu: Menu): Single<List<ParentSection>>
}
