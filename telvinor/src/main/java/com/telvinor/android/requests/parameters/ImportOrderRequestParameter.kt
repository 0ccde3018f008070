/*
 * Holds the login, country and client data of an order import. Its log summary leaves out the
 * credentials.
 */
package com.telvinor.android.requests.parameters

import com.telvinor.android.domain.country.model.Country

class ImportOrderRequestParameter(val userName: String, val credentials: String, val country: Country, val clientId: String) : RequestParameter {
    override val parameters get() = "ImportOrderRequestParameter($userName, ${country.countryInternalCode}, $clientId)"
}
