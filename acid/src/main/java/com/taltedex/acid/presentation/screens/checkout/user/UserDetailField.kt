/*
 * Identifies the five user detail fields used in checkout.
 */
package com.taltedex.acid.presentation.screens.checkout.user

enum class UserDetailField {
    FullName, Company, Comments, Email, Phone
}
