/*
 * Each variation carries its lowercase string value alongside the constant.
 */
package com.telvinor.android.domain.experiments.model.optimizely

enum class Variation(val value: String) {
    CONTROL("control"),
    VARIANT_1("variant_1"),
    VARIANT_2("variant_2")
}
