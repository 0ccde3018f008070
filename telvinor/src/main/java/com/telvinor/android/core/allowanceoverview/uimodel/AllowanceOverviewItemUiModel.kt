package com.telvinor.android.core.allowanceoverview.uimodel

// notification is an AllowanceNotification type.
data class AllowanceOverviewItemUiModel(val notification: Int, val allowances: List<AllowanceOverviewUiModel>)
