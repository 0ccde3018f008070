/*
 * Supplies the dependencies of the menu item views on top of AppModule. Whichever MenuItem.View is
 * given to the constructor becomes the view binding. The presenter interface is backed by the
 * concrete MenuItemPresenter.
 */
package com.taltedex.acid.presentation.screens.restaurant;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.utils.FootNoteUtil;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger dependency module of {@link MenuItemView} and {@link NewMenuItemView}.
 */
@dagger.Module(addsTo = AppModule.class,
        injects = {
                MenuItemView.class,
                NewMenuItemView.class
        })
class MenuItemModule {

    // Either a MenuItemView or a NewMenuItemView, whichever created this module.
    private final MenuItem.View mView;

    MenuItemModule(MenuItem.View view) {
        mView = view;
    }

    @Provides
    public MenuItem.View providesMenuItemView() {
        return mView;
    }

    // Marked singleton, so one FootNoteUtil serves the whole graph.
    @Provides @Singleton
    public FootNoteUtil provideFootNoteUtil(){
        return new FootNoteUtil();
    }

    @Provides
    public MenuItem.Presenter providesMenuItemPresenter(MenuItemPresenter presenter) {
        return presenter;
    }
}
