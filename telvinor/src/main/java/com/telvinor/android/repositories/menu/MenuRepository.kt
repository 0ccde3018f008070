package com.telvinor.android.repositories.menu

import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.service.RequestResponse
import kotlinx.coroutines.flow.Flow

interface MenuRepository {

    /** The menu last loaded. */
    val cache: MenuResponse?

    /**
     * The restaurant's menu: from memory unless forceRefresh, from the backend while connected;
     * with allowFallback a failed request gives the menu in memory.
     */
    suspend fun get(
        menuParameters: MenuParameters,
        forceRefresh: Boolean = false,
        connected: Boolean = true,
        allowFallback: Boolean = false
    ): RequestResponse<MenuResponse>

    /** Every menu loaded from now on. */
    fun getMenuForRestaurant(): Flow<Menu>
}
