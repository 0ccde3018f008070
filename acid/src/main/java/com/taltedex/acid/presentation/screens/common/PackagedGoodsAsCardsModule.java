/*
 * Binds two use-case interfaces to their concrete implementations as singletons. complete = false
 * lets those implementations' own dependencies come from other modules, and library = true keeps
 * unused bindings from being flagged.
 */
package com.taltedex.acid.presentation.screens.common;

import com.taltedex.acid.domain.usecases.packagedgoods.GetProductInfo;
import com.taltedex.acid.domain.usecases.packagedgoods.implementations.GetProductInfoImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true,
        complete = false
)
public class PackagedGoodsAsCardsModule {

    @Provides
    @Singleton
    GetPackagedGoodsAsCards providesGetPackagedGoodsAsCards(GetPackagedGoodsAsCardsImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    GetProductInfo providesGetProductInfo(GetProductInfoImpl getProductInfo) {
        return getProductInfo;
    }

}
