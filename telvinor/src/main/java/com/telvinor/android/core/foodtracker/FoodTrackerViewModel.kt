package com.telvinor.android.core.foodtracker

import androidx.lifecycle.ViewModel
import com.telvinor.android.core.CoroutineContextProvider
import com.telvinor.android.repositories.config.CountriesRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import javax.inject.Inject

// Registered in the newarch graph only; no screen of this tree shows it.
class FoodTrackerViewModel @Inject constructor(
    private val countriesRepository: CountriesRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val dispatchers: CoroutineContextProvider
) : ViewModel()
