/*
 * Holds the username, token and country code the allowance request sends.
 */
package com.telvinor.android.repositories.allowanceoverview.datasource

data class AllowanceOverviewParameters(val username: String, val token: String, val countryCode: String)
