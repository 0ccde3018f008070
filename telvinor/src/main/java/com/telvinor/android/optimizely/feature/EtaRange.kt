/*
 * Declares the eta_range feature, whose enabled state etaRangeEnabled reads.
 */
package com.telvinor.android.optimizely.feature

class EtaRange : Feature<String>("eta_range")
