package com.telvinor.android.domain.analytics.respository

/**
 * Analytics events shared by several screens; the tracking manager implements it.
 */
interface CommonAnalyticsRepository
