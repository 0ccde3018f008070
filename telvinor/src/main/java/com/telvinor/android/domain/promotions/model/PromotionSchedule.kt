package com.telvinor.android.domain.promotions.model

/** When the promotion campaign runs, as "yyyy-MM-dd HH:mm:ss" times; parsed from the feature's JSON variable. */
data class PromotionSchedule(val startDate: String? = null, val endDate: String? = null)
