package com.telvinor.android.analytics.mapper

import javax.inject.Inject

class SelectItemMapper @Inject constructor()
