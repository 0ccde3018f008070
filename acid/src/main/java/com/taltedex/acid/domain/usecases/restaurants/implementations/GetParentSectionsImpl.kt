package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.domain.usecases.restaurants.ExtractParentSections
import com.taltedex.acid.domain.usecases.restaurants.FilterSectionsAvailableAtCurrentTime
import com.taltedex.acid.domain.usecases.restaurants.GetParentSections
import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.redpill.model.restaurant.Menu
import com.taltedex.redpill.model.restaurant.Section

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetParentSectionsImpl @Inject constructor(
  private val filterSections: FilterSectionsAvailableAtCurrentTime,
  private val extractParentSections: ExtractParentSections
) : GetParentSections {

  override fun invoke(menu: Menu): Single<List<ParentSection>> =
    when (menu.hasParentSectionAlready()) {
      // Parents are emitted as copies in their original order, minus those filtered out.
      true -> menu.nonRestrictedSections().toList()
      else -> menu.filterRestrictedAndExtractParentSections()
    }

  private fun Menu.hasParentSectionAlready() = sections.any { it is ParentSection }

  private fun Menu.filterRestrictedAndExtractParentSections(): Single<List<ParentSection>> =
    filterSections(sections).flatMap(extractParentSections::invoke)

  private fun Menu.nonRestrictedSections(): Observable<ParentSection> =
    Observable.fromIterable(sections.filterIsInstance<ParentSection>())
      .flatMapMaybe { it.filterRestrictedSubsections() }

  // Drops parent sections whose subsections are all unavailable right now
  private fun ParentSection.filterRestrictedSubsections(): Maybe<ParentSection> =
    filterSections(subsections).flatMapMaybe { subsections ->
      when {
        // An empty Maybe makes flatMapMaybe skip this parent entirely.
        subsections.isEmpty() -> Maybe.empty()
        else -> Maybe.fromCallable { update(with = subsections) }
      }
    }

  /**
   * Returns a new parent, so the menu's own parent keeps all its subsections. with is never empty
   * here, so first() cannot throw.
   */
  private fun ParentSection.update(with: List<Section>) = ParentSection().apply {
    description = this@update.description
    subsections = with
    copySectionDetails(with.first())
  }

  private fun ParentSection.copySectionDetails(section: Section) {
    // Both id and name take the first subsection's parentId.
    id = section.parentId
    name = section.parentId
    pic = section.pic
  }
}
