package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Root

/** The web service's answer to "getorderstatus". */
@Root(name = "order", strict = false)
class OrderLegacy : RequestResult()
