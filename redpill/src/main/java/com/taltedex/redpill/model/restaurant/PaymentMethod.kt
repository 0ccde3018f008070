/*
 * A closed set of payment kinds, each with a string id, name and online flag. The companion looks
 * methods up by scanning displayOrder.
 */
package com.taltedex.redpill.model.restaurant

sealed class PaymentMethod(val id: String,
                           val name: String,
                           val isOnline: Boolean) {
    /**
     * Uses equality, so only the Paypal and Credit objects match, not a SavedPaymentMethod built
     * on them.
     */
    fun isTokenisable() : Boolean {
        return tokenisable.contains(this)
    }

    companion object {
        private val tokenisable by lazy { listOf(Paypal, Credit) }

        val displayOrder: List<PaymentMethod> by lazy { listOf(Paypal, Sofort, Credit, Cash, Ec) }

        /**
         * Gives the first displayOrder entry with that id, or null if the id is null or unknown.
         */
        fun find(id: String?): PaymentMethod? {
            return displayOrder.firstOrNull { it.id == id }
        }

        fun findBy(name: String?): PaymentMethod? {
            return displayOrder.firstOrNull { it.name == name }
        }
    }
}
