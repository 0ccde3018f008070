/*
 * Integer constants, exposed to Java through the SmartLockResultKt class name.
 */
@file:JvmName("SmartLockResultKt")

package com.taltedex.acid.domain.usecases.smartlock

const val GET_CREDENTIAL_CODE = 3
const val SAVE_CREDENTIAL_CODE = 4
const val GET_SIGN_IN_CODE = 5
