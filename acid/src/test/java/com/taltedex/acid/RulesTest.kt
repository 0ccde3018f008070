package com.taltedex.acid

import com.taltedex.acid.presentation.screens.checkout.payment.isPaybackLuhnValid
import com.taltedex.acid.presentation.screens.checkout.user.UserDetailField
import com.taltedex.acid.presentation.screens.checkout.user.UserDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Input rules the checkout (J13) and Payback (J32) rest on. */
class RulesTest {

    private fun errors(name: String, email: String, phone: String) = UserDetails(name, "", "", email, phone).errors

    @Test
    fun contactDetailsNeedFullNameEmailAndPhone() {
        assertEquals(emptyList<UserDetailField>(), errors("Erika Muster", " erika@example.org ", "+49 (30) 123-456"))
        assertEquals(listOf(UserDetailField.FullName, UserDetailField.Email, UserDetailField.Phone), errors("Erika", "erika@example", "12345"))
        assertEquals(listOf(UserDetailField.FullName, UserDetailField.Phone), errors("   ", "a.b@c.de", "030 12a456"))
    }

    @Test
    fun paybackNumbersPassLuhnWithTheCardPrefix() {
        assertTrue(isPaybackLuhnValid("1234567891"))
        assertFalse(isPaybackLuhnValid("1234567890"))
    }
}
