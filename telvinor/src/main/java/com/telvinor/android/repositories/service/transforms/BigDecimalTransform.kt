package com.telvinor.android.repositories.service.transforms

import java.math.BigDecimal
import javax.inject.Inject
import org.simpleframework.xml.transform.Transform

/**
 * Reads amounts as sent by the web service ("12.50" or "12,50").
 */
class BigDecimalTransform @Inject constructor() : Transform<BigDecimal> {

    override fun read(value: String): BigDecimal = BigDecimal(value.trim().replace(',', '.'))

    override fun write(value: BigDecimal): String = value.toPlainString()
}
