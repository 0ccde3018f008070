/*
 * Contract for reading the push notification setting as a Single.
 */
package com.taltedex.acid.domain.usecases.settings

import io.reactivex.Single

interface IsPushNotificationsEnabled {
    fun call(): Single<Boolean>
}
