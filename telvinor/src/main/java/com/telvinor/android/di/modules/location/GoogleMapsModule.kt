/*
 * Binds the place-search and reverse-geocoding data sources and a fallback Places key string read
 * from resources. Each is marked Reusable, so Dagger may cache and share an instance but does not
 * guarantee a single one.
 */
package com.telvinor.android.di.modules.location

import android.content.Context
import com.telvinor.android.R
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class GoogleMapsModule {
    companion object {
        @Reusable
        @Provides
        fun provideGooglePlacesDataSource(googleRequestHelper: GoogleRequestHelper) = GooglePlacesDataSource(googleRequestHelper)

        @Reusable
        @Provides
        fun provideReverseGeocodeDatasource(requestHelper: RequestHelper) = ReverseGeocodeDataSource(requestHelper)

        /**
         * Bound as an unqualified String, so no other unqualified String binding can share this
         * graph.
         */
        @Reusable
        @Provides
        fun provideGoogleAPIKeyFallback(context: Context): String = context.getString(R.string.google_places_default_key)
    }
}
