/*
 * Account details, saved addresses and allowances built from one getuserinfo answer.
 */
package com.telvinor.android.repositories.userinfo.models

import com.telvinor.android.domain.paymentmethod.model.Allowance

data class UserInfo(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val addresses: List<UserAddress>,
    val allowances: List<Allowance>
)
