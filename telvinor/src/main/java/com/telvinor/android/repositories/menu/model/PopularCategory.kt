package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.CategoryType
import java.io.Serializable

/** The restaurant's most ordered products, shown before the categories. */
class PopularCategory(val id: String, val productIds: List<String>) : CategoryType, Serializable
