/*
 * Binds PersonalInformationDataSource as the implementation Dagger supplies wherever a
 * CoroutineDataSource taking PersonalInformationParameters and producing PersonalInformation is
 * injected.
 */
package com.telvinor.android.di.modules.features.personalinformation

import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationParameters
import com.telvinor.android.repositories.personalinformation.model.PersonalInformation
import com.telvinor.android.repositories.service.CoroutineDataSource

import dagger.Binds
import dagger.Module

@Module
abstract class PersonalInformationModule {

    @Binds
    abstract fun bindPersonalInformationDataSource(
        personalInformationDataSource: PersonalInformationDataSource
    ): CoroutineDataSource<PersonalInformationParameters, PersonalInformation>
}
