/*
 * The country and language strings that getLegacyToken receives.
 */
package com.telvinor.android.domain.authentication.repositories.parameters

data class LegacyTokenDomainParameters(val country: String, val language: String)
