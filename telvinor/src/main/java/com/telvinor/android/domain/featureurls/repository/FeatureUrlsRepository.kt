package com.telvinor.android.domain.featureurls.repository

/** The web addresses of features the app shows in a web view. */
interface FeatureUrlsRepository
