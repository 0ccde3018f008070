/*
 * Presenter contract whose bind and unbind calls come in pairs.
 */
package com.taltedex.acid.presentation.presenters

interface DeepLinkScreenPresenter {
    fun bind()
    fun unbind()
}
