/*
 * Results returned by UpdateUserPhoneNumber: success or an invalid phone number.
 */
package com.taltedex.acid.domain.usecases.users

enum class Status {
    Success, InvalidPhoneNumber
}
