package com.telvinor.android.widget

import android.app.job.JobParameters
import android.app.job.JobService

/** Applies a widget change scheduled by the app (favourite added or removed, country changed) and redraws the widgets. */
class ReceiverJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val extras = params.extras
        RestaurantDataProvider.apply(
            this, extras.getString("action").orEmpty(), extras.getString("id"), extras.getString("favoriteString"), extras.getString("countryUrl")
        )
        RestaurantWidgetProvider.updateAll(this)
        return false
    }

    override fun onStopJob(params: JobParameters) = false
}
