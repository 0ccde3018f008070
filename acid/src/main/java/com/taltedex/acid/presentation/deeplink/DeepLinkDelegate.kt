/*
 * Declares how a deep link Uri, or the current deep link, becomes an ordered stack of screens,
 * emitted once as an RxJava 2 Single.
 */
package com.taltedex.acid.presentation.deeplink

import android.net.Uri
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.utils.rx.v1
import io.reactivex.Single
import rx.Observable

interface DeepLinkDelegate {

    fun screenStackFrom(uri: Uri): Single<List<Screen>>

    fun currentDeepLinkScreenStack(): Single<List<Screen>>

    /**
     * Defaults to wrapping screenStackFrom(uri) into an rx.Observable, so implementers only supply
     * the Single version.
     */
    @Deprecated("Uses outdated RxJava 1 operator", ReplaceWith("screenStackFrom(uri)"))
    fun getScreenStackFromNewDeepLinkUri(uri: Uri): Observable<List<Screen>> =
            screenStackFrom(uri).v1.toObservable()
}
