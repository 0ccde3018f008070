/*
 * Gives AddressFormatter a second name; both names refer to one class.
 */
package com.telvinor.android.repositories.addresses

typealias AddressFormatterImpl = AddressFormatter
