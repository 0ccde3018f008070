/*
 * Binds the past-orders screen's interfaces for injection into OrderListViewGroup. The module
 * holds the view it was built with and maps each PastOrderList interface, the mapper and the use
 * case to an implementation. Every @Provides method is a @Singleton, and complete=false lets the
 * implementations' own dependencies come from the surrounding graph.
 */
package com.taltedex.acid.presentation.screens.pastorders;

import com.taltedex.acid.domain.usecases.order.EnrichOrderListWithRestaurants;
import com.taltedex.acid.domain.usecases.order.implementations.EnrichOrderListWithRestaurantsImpl;
import com.taltedex.acid.presentation.mappers.OrderListItemModelMapper;
import com.taltedex.acid.presentation.mappers.implementations.OrderListItemModelMapperImpl;
import com.taltedex.acid.presentation.views.adapters.OrderListAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        injects = OrderListViewGroup.class,
        library = true
)
class OrderListModule {

    /**
     * The view is fixed at construction, so each screen instance needs its own module object.
     */
    private final PastOrderList.View mView;

    OrderListModule(final PastOrderList.View pView) {
        mView = pView;
    }

    @Singleton
    @Provides
    PastOrderList.View provideOrdersView() {
        return mView;
    }

    @Singleton
    @Provides
    PastOrderList.Adapter provideAdapter(final OrderListAdapter pAdapter) {
        // This returns the injected OrderListAdapter unchanged; it only binds the interface key to
        // that implementation.
        return pAdapter;
    }

    @Singleton
    @Provides
    OrderListItemModelMapper provideMapper(final OrderListItemModelMapperImpl pMapper) {
        return pMapper;
    }

    @Singleton
    @Provides
    PastOrderList.Presenter provideOrdersPresenter(final OrderListPresenter pPresenter) {
        return pPresenter;
    }

    @Singleton
    @Provides
    EnrichOrderListWithRestaurants providesEnrichOrderListWithRestaurants(final EnrichOrderListWithRestaurantsImpl pUseCaseImpl) {
        return pUseCaseImpl;
    }
}
