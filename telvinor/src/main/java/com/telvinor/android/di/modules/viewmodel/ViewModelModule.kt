/*
 * Binds ViewModelInjectionFactory as the ViewModelProvider.Factory, so anything that injects that
 * interface receives it without a provide method.
 */
package com.telvinor.android.di.modules.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelInjectionFactory): ViewModelProvider.Factory
}
