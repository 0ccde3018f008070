package com.telvinor.android.repositories.allowance

interface AllowanceRepository {

    fun getSelectedAllowance(restaurantId: String): AllowanceSelection?

    fun setSelectedAllowance(restaurantId: String, allowanceSelection: AllowanceSelection)

    fun removeSelectedAllowance(restaurantId: String)

    fun clearSelectedAllowances()

    /**
     * The verification token the pay wallet handed out for an allowance, sent with the order.
     */
    fun getAllowanceReference(allowanceId: String): String?

    fun setAllowanceReference(allowanceId: String, reference: String)

    fun removeAllowanceReference(allowanceId: String)
}
