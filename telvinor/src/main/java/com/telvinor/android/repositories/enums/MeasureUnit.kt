/*
 * Units of measure, each carrying its written short form as code.
 */
package com.telvinor.android.repositories.enums

enum class MeasureUnit(val code: String) {
    LITER("l"),
    KILOGRAM("kg")
}
