/*
 * Supplies the used-libraries screen's parts to a graph that injects UsedLibrariesViewGroup. It
 * gives the view passed at construction, a new list adapter per request, and the presenter
 * implementation under its interface. View and presenter are singletons within the graph this
 * module joins.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import android.view.LayoutInflater;

import com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter;
import com.taltedex.acid.presentation.presenters.implementations.UsedLibrariesPresenterImpl;
import com.taltedex.acid.presentation.views.UsedLibrariesView;
import com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter;
import com.taltedex.acid.presentation.views.viewgroups.UsedLibrariesViewGroup;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true,
        complete = false,
        injects = {
                UsedLibrariesViewGroup.class
        }
)
public class UsedLibrariesViewModule {

    // Set once by the constructor and returned as is by every providesUsedLibrariesView call.
    private final UsedLibrariesView mView;

    public UsedLibrariesViewModule(UsedLibrariesView view) {
        this.mView = view;
    }

    @Provides
    @Singleton
    UsedLibrariesView providesUsedLibrariesView() {
        return mView;
    }

    // Unscoped, so each injection point gets its own adapter.
    @Provides
    UsedLibrariesAdapter providesUsedLibrariesAdapter(LayoutInflater inflater, ResourcesDelegate resources) {
        return new UsedLibrariesAdapter(inflater, resources);
    }

    @Provides
    @Singleton
    UsedLibrariesPresenter providesUsedLibrariesPresenter(UsedLibrariesPresenterImpl usedLibrariesPresenter) {
        return usedLibrariesPresenter;
    }
}
