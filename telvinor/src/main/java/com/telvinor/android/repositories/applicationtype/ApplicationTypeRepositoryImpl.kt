/*
 * Looks an application id up in a fixed table of two ids, both mapped to "pizza"; any other id
 * gives null.
 */
package com.telvinor.android.repositories.applicationtype

class ApplicationTypeRepositoryImpl : ApplicationTypeRepository {

    override fun getBrand(applicationId: String) = BRANDS[applicationId]

    private companion object {
        val BRANDS = mapOf("de.pizza" to "pizza", "com.telvinor.android.canary" to "pizza")
    }
}
