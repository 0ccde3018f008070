/*
 * Dagger module for the extras screen; it extends the AppModule graph and can inject
 * DishExtrasViewImpl. It holds the view it was constructed with, and binds the presenter and
 * choice-strategy factory interfaces to their implementations as singletons. The list adapter is
 * unscoped, so each injection gets a new one.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactory;
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategyFactoryImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
    injects = {DishExtrasViewImpl.class},
    addsTo = AppModule.class
)
public class DishExtrasModule {
  private final DishExtrasView view;
  // Package-private, so only code in this package can build the module with its view.
  DishExtrasModule(DishExtrasView view) {
    this.view = view;
  }

  @Provides @Singleton DishExtrasView provideDishExtrasView() {
    return view;
  }

  @Provides public DishExtrasAdapter providesDishDetailsExpandableAdapter() {
    return new DishExtrasAdapter();
  }

  @Provides @Singleton ChoiceStrategyFactory providesChoiceStrategyFactory(ChoiceStrategyFactoryImpl factory) {
    return factory;
  }

  @Provides @Singleton DishExtrasPresenter providesDishExtrasPresenter(DishExtrasPresenterImpl presenter) {
    return presenter;
  }
}
