/*
 * Contract for storing whether push notifications are enabled, as a Completable.
 */
package com.taltedex.acid.domain.usecases.settings

import io.reactivex.Completable

interface EnablePushNotifications {
    fun call(isEnable: Boolean): Completable
}
