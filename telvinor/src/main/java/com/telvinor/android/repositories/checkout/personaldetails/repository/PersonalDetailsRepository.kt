/*
 * Exposes the stored checkout contact details to the data layer as the data model and to the
 * domain layer as PersonalDetailsDomainModel, passing every read, write and clear straight to
 * PersonalDetailsLocalDataSource.
 */
package com.telvinor.android.repositories.checkout.personaldetails.repository

import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel
import javax.inject.Inject
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository as PersonalDetailsDomainRepository

class PersonalDetailsRepository @Inject constructor(
    private val localDataSource: PersonalDetailsLocalDataSource
) : PersonalDetailsDomainRepository {

    fun getPersonalDetails(): PersonalDetailsDataModel = localDataSource.get()

    fun setPersonalDetails(personalDetails: PersonalDetailsDataModel) = localDataSource.set(personalDetails)

    fun clearPersonalDetails() = localDataSource.clear()

    /**
     * Reads the stored details afresh on each call and copies the three fields, in the same order,
     * into the domain model.
     */
    override fun getPersonalDetailsSupportDomainModel() =
        getPersonalDetails().let { PersonalDetailsDomainModel(it.fullName, it.emailAddress, it.phoneNumber) }
}
