/*
 * Converts a backend DowantAddressList into the app's AddressList by passing each entry through
 * the injected UserAddress translator.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.address.DowantAddressList
import com.taltedex.redpill.backend.model.dowant.address.UserAddress
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.address.AddressList
import javax.inject.Inject
import rx.functions.Func1

class AddressListTranslator @Inject constructor(
        private val translator: Translator<UserAddress, Address>
) : Translator<DowantAddressList, AddressList> {

    /**
     * Entries keep their order, and an empty data list gives an AddressList with no addresses.
     * translator.from() is fetched again for every entry.
     */
    override fun from() = Func1<DowantAddressList, AddressList>() {
        AddressList(it.data.map { translator.from().call(it) })
    }

    override fun to(): Func1<AddressList, DowantAddressList> = throw UnsupportedOperationException("This operation is currently not supported")
}
