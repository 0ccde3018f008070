package com.telvinor.android.repositories.time

import java.io.Serializable
import java.util.Calendar

/**
 * One opening window; only the time of day of start and end counts.
 */
data class TimeWindow(val startTime: Calendar, val endTime: Calendar) : Serializable
