/*
 * Tells Dagger how to build the place-search and geocoding repositories. One
 * GooglePlacesDataSource, built from GoogleRequestHelper, feeds the autocomplete, details, geocode
 * and reverse-geocode repositories. Reverse geocoding also takes a second source built on
 * RequestHelper. The module also exposes a String read from the app's string resources.
 */
package com.telvinor.android.newarch.di.modules.location

import android.content.Context
import com.telvinor.android.R
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class GoogleMapsModule {
    @Reusable
    @Provides
    fun provideGoogleAutocompleteRepository(dataSource: GooglePlacesDataSource) =
            GoogleAutocompleteRepository(dataSource)

    @Reusable
    @Provides
    fun provideGoogleDetailsRepository(dataSource: GooglePlacesDataSource) =
            GoogleDetailsRepository(dataSource)

    @Reusable
    @Provides
    fun provideGeocodeRepository(dataSource: GooglePlacesDataSource) =
            GeocodeRepository(dataSource)

    @Reusable
    @Provides
    fun provideGooglePlacesDataSource(googleRequestHelper: GoogleRequestHelper) =
            GooglePlacesDataSource(googleRequestHelper)

    /**
     * This is the only provider here that needs two sources, and both must resolve before the
     * repository can be built.
     */
    @Reusable
    @Provides
    fun provideReverseGeocodeRepository(googlePlacesDataSource: GooglePlacesDataSource, wsDataSource: ReverseGeocodeDataSource)
            = ReverseGeocodeRepository(googlePlacesDataSource, wsDataSource)

    @Reusable
    @Provides
    fun provideReverseGeocodeDatasource(requestHelper: RequestHelper) =
            ReverseGeocodeDataSource(requestHelper)

    /**
     * The String binding has no qualifier, so it answers every unqualified String request in the
     * component, and a second such binding would fail the Dagger build.
     */
    @Reusable
    @Provides
    fun provideGoogleAPIKeyFallback(context: Context): String = context.getString(R.string.google_places_default_key)
}
