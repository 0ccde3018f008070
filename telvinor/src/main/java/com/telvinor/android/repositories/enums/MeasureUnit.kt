package com.telvinor.android.repositories.enums

enum class MeasureUnit {
    LITER,
    KILOGRAM
}
