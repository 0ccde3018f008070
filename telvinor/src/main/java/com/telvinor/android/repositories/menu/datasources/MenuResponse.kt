package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.util.Calendar

/** A restaurant's menu with the restaurant itself and the server time of the answer. */
class MenuResponse(val menu: Menu, val restaurant: Restaurant, val serverTime: Calendar?) : RequestResult()
