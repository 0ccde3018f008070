package com.taltedex.acid.domain.usecases.restaurants.implementations
