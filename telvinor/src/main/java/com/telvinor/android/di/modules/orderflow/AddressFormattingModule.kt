/*
 * Binds an AddressFormatter, building a new one for every injection.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.addresses.AddressFormatter
import dagger.Module
import dagger.Provides

@Module
class AddressFormattingModule {
    @Provides
    fun provideAddressFormatter() = AddressFormatter()
}
