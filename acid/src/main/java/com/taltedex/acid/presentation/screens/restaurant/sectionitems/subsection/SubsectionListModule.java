/*
 * Dagger module that builds a SubsectionListAdapter from a FindCurrentAvailabilityRange and a
 * MenuSection.Presenter; marked incomplete, so other modules in the graph must supply those two
 * dependencies.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection;

import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange;
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection;

import dagger.Module;
import dagger.Provides;

@Module(injects = SubsectionListView.class, complete = false)
public class SubsectionListModule {

    @Provides
    SubsectionListAdapter providesSubsectionListAdapter(FindCurrentAvailabilityRange findCurrentAvailabilityRange, MenuSection.Presenter presenter) {
        return new SubsectionListAdapter(findCurrentAvailabilityRange, presenter);
    }
}
