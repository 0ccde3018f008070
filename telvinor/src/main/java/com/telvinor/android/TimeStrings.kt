package com.telvinor.android

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The clock time "HH:mm", as the restaurants' possible order times are keyed. */
fun getTimeString(calendar: Calendar): String = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar.time)
