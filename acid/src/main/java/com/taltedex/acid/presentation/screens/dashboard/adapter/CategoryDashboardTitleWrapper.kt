package com.taltedex.acid.presentation.screens.dashboard.adapter

/**
 * Marker item for the category title row of the dashboard
 */
object CategoryDashboardTitleWrapper
