/*
 * Lower and upper bound of the estimate, both whole numbers.
 */
package com.telvinor.android.data.search.model

data class EtaDataModel(val min: Int, val max: Int)
