/*
 * Identifies one menu request; its data-class equality makes it the memory key in
 * MenuRepositoryImpl.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.IRequestParameters

data class MenuParameters(val restaurantId: String, val language: Language) : IRequestParameters
