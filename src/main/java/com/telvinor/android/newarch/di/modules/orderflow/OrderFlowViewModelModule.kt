/*
 * Registers the order-flow ViewModels into a Dagger multibound map. Each entry is keyed by the
 * class named in its @ViewModelKey and backed by that ViewModel type's own binding. Code that
 * injects this map can then create a ViewModel from its class when asked. The bindings add nothing
 * beyond the map entries.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import androidx.lifecycle.ViewModel
import com.telvinor.android.activity.content.menu_search.MenucardSearchViewModel
import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.core.contactform.ContactFormViewModel
import com.telvinor.android.core.filter.RestaurantListViewModel
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.menu.MenuViewModel
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.core.success.SuccessViewModel
import com.telvinor.android.core.successpage.SuccessPageViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import com.telvinor.android.newarch.di.modules.viewmodel.ViewModelModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OrderFlowViewModelModule : ViewModelModule() {

    /* All Viewmodels has to be added here */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsSearchViewModel::class)
    abstract fun bindRestaurantsSearchViewModel(viewModel: RestaurantsSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SidebarViewModel::class)
    abstract fun bindSidebarViewModel(viewModel: SidebarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SuccessViewModel::class)
    abstract fun bindSuccessViewModel(viewModel: SuccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenucardSearchViewModel::class)
    abstract fun bindMenucardSearchViewModel(viewModel: MenucardSearchViewModel): ViewModel

    /**
     * The entry is keyed by RestaurantListViewModel. The method name plays no part in lookup, so
     * renaming the method changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantListViewModel::class)
    abstract fun bindRestaurantFilterViewModel(viewModel: RestaurantListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactFormViewModel::class)
    abstract fun bindContactFormViewModel(viewModel: ContactFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SuccessPageViewModel::class)
    abstract fun bindSuccessPageViewModel(viewModel: SuccessPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantViewModel::class)
    abstract fun bindRestaurantViewModel(viewModel: RestaurantViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    abstract fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    /**
     * A new ViewModel needs an entry like these, with a matching key class and parameter type;
     * otherwise the map holds no entry for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsViewModel::class)
    abstract fun bindRestaurantsViewModel(viewModel: RestaurantsViewModel): ViewModel
}
