/*
 * Declares a Dagger module for the card view that hands out the view it was built with and maps
 * interfaces to their implementations. The use cases and the rating dialog are scoped as
 * singletons. The module is added onto the activity module's graph and left incomplete, so
 * arguments such as Context come from that graph.
 */
package com.taltedex.acid.presentation.screens.pastorders;

import android.content.Context;

import com.taltedex.acid.domain.usecases.order.CreateOrderFromReorder;
import com.taltedex.acid.domain.usecases.order.RecreateOrderItem;
import com.taltedex.acid.domain.usecases.order.TakeUpdatedOrderItem;
import com.taltedex.acid.domain.usecases.order.ValidateOrderForReorder;
import com.taltedex.acid.domain.usecases.order.implementations.CreateOrderFromReorderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.RecreateOrderItemImpl;
import com.taltedex.acid.domain.usecases.order.implementations.TakeUpdatedOrderItemImpl;
import com.taltedex.acid.domain.usecases.order.implementations.ValidateOrderForReorderImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel;
import com.taltedex.acid.presentation.modules.AcidActivityModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects = OrderItemCardView.class, complete = false, library = true, addsTo = AcidActivityModule.class)
class OrderItemCardViewModule {
    /**
     * Set once by the constructor; every request for the view returns this same instance.
     */
    private final OrderListItem.View mView;

    OrderItemCardViewModule(OrderListItem.View view) {
        mView = view;
    }

    @Provides
    OrderListItem.View providesOrderListItemView() {
        return mView;
    }

    /**
     * Plain upcast with no scope, so each request yields whatever the implementation binding
     * produces.
     */
    @Provides
    OrderListItem.Presenter providesOrderListItemPresenter(OrderListItemPresenter orderListItemPresenter) {
        return orderListItemPresenter;
    }

    @Provides
    OpeningTimesProvider providesOpeningTimes(OpeningTimesProviderImpl openingTimesProviderImpl) {
        return openingTimesProviderImpl;
    }

    @Provides
    ReorderProcess providesReorderProcess(ReorderProcessImpl reorderProcess) {
        return reorderProcess;
    }

    /**
     * Built once per graph, so the dialog keeps the context and presenter from its first request.
     */
    @Provides
    @Singleton
    OrderRatingDialog provideOrderRatingDialog(Context context, OrderListItem.Presenter presenter) {
        return new OrderRatingDialog(context, presenter);
    }

    /**
     * Not scoped: each request creates a separate holder.
     */
    @Provides
    Holder<OrderListItemModel> providesOrderListItemHolder() {
        return new HolderImpl<>();
    }

    @Provides
    @Singleton
    CreateOrderFromReorder provideCreateOrderFromReorder(CreateOrderFromReorderImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    TakeUpdatedOrderItem provideOrderItemValidator(TakeUpdatedOrderItemImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    RecreateOrderItem provideRecreateOrderItem(RecreateOrderItemImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    ValidateOrderForReorder provideValidateOrderForReorder(ValidateOrderForReorderImpl useCase) {
        return useCase;
    }
}
