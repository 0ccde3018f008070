package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Legal addresses keyed by country ISO code and language.
 */
class LegalUrlsLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<String, LegalUrls>()
