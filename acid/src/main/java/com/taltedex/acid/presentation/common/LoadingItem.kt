package com.taltedex.acid.presentation.common

/**
 * Loading item used, for example during list pagination.
 *
 * @see[LoadingItemDelegate].
 */
object LoadingItem
