package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

/** The partner type of each restaurant (by id) last loaded. */
class PartnerTypeLocalDataSource : KeyValueMemoryDataSource<String, String?>()
