/*
 * Returns the configured banner only when the current country passes the test-country filter, and
 * always as a success result.
 */
package com.telvinor.android.domain.loyalty.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import javax.inject.Inject

/**
 * The loyalty banner, when one is configured; while the loyalty feature is tested in some
 * countries only, other countries get none.
 */
class GetLoyaltyBannerContent @Inject constructor(
    private val countryRepository: CountryRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : NoParamsResultUseCase<LoyaltyBannerDomainModel?, Nothing> {
    override suspend fun execute(): TResult<LoyaltyBannerDomainModel?, Nothing> {
        // A missing or empty list means there is no country filter, so every country gets the
        // banner.
        val testCountries = featureToggleRepository.loyaltyFeatureTestCountries?.countryCodes
        val isoCode = countryRepository.getCountry().isoCode
        // Example: with test countries ["NL", "de"] and isoCode "DE", the codes match when case is
        // ignored, so the banner is returned; with isoCode "FR", takeIf yields null. A null banner
        // stays null either way.
        return TResult.Success(
            featureToggleRepository.loyaltyBannerContent
                ?.takeIf { testCountries.isNullOrEmpty() || testCountries.any { it.equals(isoCode, ignoreCase = true) } }
        )
    }
}
