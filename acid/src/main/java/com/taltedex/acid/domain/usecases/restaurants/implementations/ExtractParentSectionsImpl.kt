/*
 * Groups sections by parentId into ParentSection objects, returned at once in a Single. Groups
 * follow the order in which each parentId first appears, subsections keep their input order, and
 * an empty input gives an empty list.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.domain.usecases.restaurants.ExtractParentSections
import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.redpill.model.restaurant.Section
import io.reactivex.Single
import javax.inject.Inject

class ExtractParentSectionsImpl
@Inject constructor(

) : ExtractParentSections {

    @Suppress("SpreadOperator", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(sections: List<Section>): Single<List<ParentSection>> =
            Single.just(sections.groupSectionsByParentName())

    private fun List<Section>.groupSectionsByParentName(): List<ParentSection> =
            groupBy { it.parentId }
                    .filterValues { it.isNotEmpty() }
                    .map { generateParentSection(it.value) }

    // The first subsection gives the parent its id and name, both taken from parentId, plus its
    // pic and description. groupBy yields no empty group, so first() does not throw.
    private fun generateParentSection(subsections: List<Section>): ParentSection {
        val first = subsections.first()
        return ParentSection().apply {
            id = first.parentId
            name = first.parentId
            pic = first.pic
            description = first.description
            addSubsections(subsections)
        }
    }
}
