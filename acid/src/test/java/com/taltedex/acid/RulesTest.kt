package com.taltedex.acid

import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange
import com.taltedex.acid.domain.usecases.restaurants.implementations.ExtractParentSectionsImpl
import com.taltedex.acid.domain.usecases.restaurants.implementations.FilterSectionsAvailableAtCurrentTimeImpl
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetParentSectionsImpl
import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.acid.presentation.screens.checkout.payment.isPaybackLuhnValid
import com.taltedex.acid.presentation.screens.checkout.user.UserDetailField
import com.taltedex.acid.presentation.screens.checkout.user.UserDetails
import com.taltedex.acid.utils.reactivex.exponentialBackoffRetry
import com.taltedex.redpill.model.restaurant.AvailabilityRange
import com.taltedex.redpill.model.restaurant.Menu
import com.taltedex.redpill.model.restaurant.Section
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/** Rules the checkout (J13), Payback (J32), the menu's sections (J8) and polling (J16, J17) rest on. */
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

    /** J8: a subsection closed at one look at the menu is back in its parent section at the next, once open. */
    @Test
    fun menuParentSectionRegainsSubsectionOnceItOpens() {
        var open = false
        val now = object : FindCurrentAvailabilityRange {
            override fun invoke(on: List<AvailabilityRange>) = if (open) AvailabilityRange() else null
        }
        val pizza = Section().apply { id = "pizza"; parentId = "Mains" }
        val lunch = Section().apply { id = "lunch"; parentId = "Mains"; isRestricted = true }
        val menu = Menu().apply { sections = listOf(ParentSection().apply { addSubsections(listOf(pizza, lunch)) }) }
        val parentSections = GetParentSectionsImpl(FilterSectionsAvailableAtCurrentTimeImpl(now), ExtractParentSectionsImpl())
        assertEquals(listOf(pizza), parentSections(menu).blockingGet().single().subsections)
        open = true
        assertEquals(listOf(pizza, lunch), parentSections(menu).blockingGet().single().subsections)
    }

    /** J16, J17: each subscription to a polled call gets all its retries, starting from the first delay. */
    @Test
    fun backoffRetriesEachSubscriptionAfresh() {
        var calls = 0
        val scheduler = TestScheduler()
        val polled = Observable.defer { calls++; Observable.error<Int>(IllegalStateException()) }
            .exponentialBackoffRetry(2, 1, TimeUnit.SECONDS, scheduler)
        repeat(2) {
            polled.subscribe({}, {})
            // Calls at 0, 1 and 3 seconds: the first try, then two retries after 1 s and 2 s.
            scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        }
        assertEquals(6, calls)
    }
}
