package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

/** The header image of each restaurant (by id) last loaded. */
class MenuHeaderUrlLocalDataSource : KeyValueMemoryDataSource<String, String>()
