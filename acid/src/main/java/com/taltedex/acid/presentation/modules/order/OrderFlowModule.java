/*
 * Maps each order and payment interface to its concrete class for a Dagger 1 graph. Each provides
 * method returns its argument unchanged, so the graph builds the concrete class and this module
 * only exposes it under the interface type. @Singleton keeps one shared instance per graph.
 */
package com.taltedex.acid.presentation.modules.order;

import com.taltedex.acid.domain.payment.ConvertOrderToResult;
import com.taltedex.acid.domain.payment.ConvertOrderToResultImpl;
import com.taltedex.acid.domain.payment.ConvertValidateOrderError;
import com.taltedex.acid.domain.payment.ConvertValidateOrderNetworkError;
import com.taltedex.acid.domain.usecases.order.AddItemToOrder;
import com.taltedex.acid.domain.usecases.order.CreateOrder;
import com.taltedex.acid.domain.usecases.order.DeleteOrder;
import com.taltedex.acid.domain.usecases.order.EditItemInOrder;
import com.taltedex.acid.domain.usecases.order.FinalizeOrder;
import com.taltedex.acid.domain.usecases.order.RemoveItemFromOrder;
import com.taltedex.acid.domain.usecases.order.UpdateOrder;
import com.taltedex.acid.domain.usecases.order.ValidateOrder;
import com.taltedex.acid.domain.usecases.order.implementations.AddItemToOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.CreateOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.DeleteOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.EditItemInOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.FinalizeOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.RemoveItemFromOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.UpdateOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.ValidateOrderImpl;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Complete is false because the concrete classes are bound outside this module. Library is true so
 * that unused bindings are not reported as errors.
 */
@dagger.Module(complete = false, library = true)
public class OrderFlowModule {

	@Singleton
	@Provides
	public CreateOrder providesCreateOrder(final CreateOrderImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	AddItemToOrder providesAddItemToOrder(final AddItemToOrderImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	EditItemInOrder providesEditItemInOrder(final EditItemInOrderImpl useCase){
		return useCase;
	}

	@Singleton
	@Provides
	public RemoveItemFromOrder providesRemoveItemFromOrder(final RemoveItemFromOrderImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	public UpdateOrder providesStoreOrderInLocalStorage(final UpdateOrderImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	public DeleteOrder providesDeleteOrder(final DeleteOrderImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	public ValidateOrder providesValidateOrder(final ValidateOrderImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	public FinalizeOrder providesFinalizeOrder(final FinalizeOrderImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	ConvertOrderToResult providesConvertOrderToResult(final ConvertOrderToResultImpl useCase) {
		return useCase;
	}

	@Singleton
	@Provides
	ConvertValidateOrderError providesConvertValidateOrderError(final ConvertValidateOrderNetworkError converter) {
		return converter;
	}

}
