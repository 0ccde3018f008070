package com.telvinor.android.core.authentication.token.uimodel

// The cookies the pay wallet page is opened with; isRefresh reloads the page instead of opening it.
data class TakeawayPayWebViewParametersUiModel(val cookiesMap: Map<String, Any>, val isRefresh: Boolean)
