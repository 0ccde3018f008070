package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/** The menu rules of each restaurant loaded, with the time they came. */
class MenuRulesMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<MenuRulesRequestParameters, Pair<Long, MenuRulesDomainModel>>()
