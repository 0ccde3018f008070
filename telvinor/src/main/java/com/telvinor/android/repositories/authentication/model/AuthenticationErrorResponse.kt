package com.telvinor.android.repositories.authentication.model

/**
 * Why a login failed: a wrong or expired verification code, or anything else.
 */
enum class AuthenticationErrorResponse {
    INVALID_CODE,
    GENERIC_FAILURE
}
