/*
 * Picks the menu sections of a restaurant that may be shown: those with an id and no availability
 * ranges, kept in menu order. When there is no menu or no section list, the result is
 * Collections.emptyList, which cannot be modified. Otherwise it is a new ArrayList.
 */
package com.taltedex.acid.presentation.helpers;

import com.taltedex.redpill.model.restaurant.Menu;
import com.taltedex.redpill.model.restaurant.Restaurant;
import com.taltedex.redpill.model.restaurant.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RestaurantSectionsFilter {

    @Inject
    public RestaurantSectionsFilter() { }

    public List<Section> extractAvailableSections(final Restaurant restaurant) {
        final List<Section> sections = getSectionsFrom(restaurant);
        if (sections != null) {
            return filterSections(sections);
        }
        return Collections.emptyList();
    }

    /**
     * Returns null when the restaurant has no menu, so the caller treats that case like a missing
     * section list.
     */
    private List<Section> getSectionsFrom(final Restaurant restaurant) {
        final Menu menu = restaurant.getMenu();
        if (menu != null) {
            return menu.getSections();
        }
        return null;
    }

    private List<Section> filterSections(List<Section> sections) {
        final List<Section> filteredSections = new ArrayList<>(sections.size());
        for (final Section section : sections) {
            if (shouldShowSection(section)) {
                filteredSections.add(section);
            }
        }
        return filteredSections;
    }

    /**
     * A section is shown when it has an id and its ranges are null or empty. A section with an id
     * and an empty range list is kept. A section with any range, or with a null id, is dropped.
     */
    private boolean shouldShowSection(Section section) {
        return section.getId() != null &&
                (section.getAvailabilityRanges() == null || section.getAvailabilityRanges().isEmpty());
    }

}
