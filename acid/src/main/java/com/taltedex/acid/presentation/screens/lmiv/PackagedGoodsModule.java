/*
 * Extends the app graph for the packaged-goods screen and pulls in PackagedGoodsAsCardsModule. It
 * supplies the view given to the constructor and a new PackagedGoodsAdapter. It also exposes the
 * concrete PackagedGoodsPresenter under the Presenter interface, with each of these a singleton
 * within the graph.
 */
package com.taltedex.acid.presentation.screens.lmiv;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = AppModule.class,
        includes = {PackagedGoodsAsCardsModule.class},
        injects = PackagedGoodsView.class
)
public final class PackagedGoodsModule {

    private final PackagedGoods.View mView;

    public PackagedGoodsModule(PackagedGoods.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    PackagedGoods.View providesView() {
        return mView;
    }

    @Provides
    @Singleton
    PackagedGoodsAdapter providesAdapter() {
        return new PackagedGoodsAdapter();
    }

    @Provides
    @Singleton
    PackagedGoods.Presenter providesPresenter(PackagedGoodsPresenter packagedGoodsPresenter) {
        return packagedGoodsPresenter;
    }
}
