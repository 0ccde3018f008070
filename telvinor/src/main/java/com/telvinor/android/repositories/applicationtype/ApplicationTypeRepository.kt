package com.telvinor.android.repositories.applicationtype

interface ApplicationTypeRepository {

    /**
     * The brand that an application id is published under, or null for an id this app does not know.
     */
    fun getBrand(applicationId: String): String?
}
