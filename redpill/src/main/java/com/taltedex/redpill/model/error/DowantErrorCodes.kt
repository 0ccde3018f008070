/*
 * Named string error codes, so callers compare a returned code against constants instead of
 * literals.
 */
package com.taltedex.redpill.model.error

object DowantErrorCodes {
    const val WRONG_USE_OF_PARAMETERS = "615"
    const val INVALID_METHOD_NAME = "609"

    const val OBJECT_NOT_FOUND = "617"
    const val INGREDIENT_NOT_FOUND = "619"

    const val MISSING_FIELD = "616"
    const val INCOMPATIBLE_VALUES = "618"
    const val INVALID_EMAIL = "620"

    /**
     * True only for WRONG_USE_OF_PARAMETERS and INGREDIENT_NOT_FOUND; every other code,
     * OBJECT_NOT_FOUND included, gives false.
     */
    fun isMissingItemError(errorCode: String): Boolean {
        return errorCode == WRONG_USE_OF_PARAMETERS || errorCode == INGREDIENT_NOT_FOUND
    }
}
