package com.telvinor.android.repositories.menu

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Leaves out what the app derives itself instead of reading it: transient fields and the
 * category a product group points back to.
 */
class CustomExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean =
        f.hasModifier(java.lang.reflect.Modifier.TRANSIENT) || f.name == "category"

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
