package com.telvinor.android.commonkotlin.paging

/**
 * The state of one page of a paged list.
 */
sealed class PageState<out T, out E>(val pageNumber: Int) {
    open val error: E? get() = null

    class Loading(pageNumber: Int) : PageState<Nothing, Nothing>(pageNumber)
    class Success<out T>(pageNumber: Int, val page: T) : PageState<T, Nothing>(pageNumber)
    class Error<out E>(pageNumber: Int, override val error: E) : PageState<Nothing, E>(pageNumber)
}

data class Pages<out T, out E>(val list: List<PageState<T, E>>)

/**
 * Maps the content of the loaded pages; loading and failed pages stay as they are.
 */
fun <T, R, E> mapSuccessPages(pages: Pages<T, E>, transform: (T) -> R): Pages<R, E> =
    Pages(pages.list.map { if (it is PageState.Success) PageState.Success(it.pageNumber, transform(it.page)) else it as PageState<R, E> })

@JvmName("mapSuccessPagesOf")
fun <T, R, E> Pages<T, E>.mapSuccessPages(transform: (T) -> R): Pages<R, E> = mapSuccessPages(this, transform)
