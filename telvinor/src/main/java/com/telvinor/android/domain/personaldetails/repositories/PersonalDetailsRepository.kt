package com.telvinor.android.domain.personaldetails.repositories

import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel

interface PersonalDetailsRepository {
    /** The stored checkout name, email address and phone number. */
    fun getPersonalDetailsSupportDomainModel(): PersonalDetailsDomainModel
}
