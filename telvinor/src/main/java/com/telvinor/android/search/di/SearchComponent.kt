package com.telvinor.android.search.di

import com.telvinor.android.di.search.SearchDataDependencies
import com.telvinor.android.search.fragment.SearchFragment
import com.telvinor.android.search.presentation.SearchViewModel
import javax.inject.Provider

/** The graph of the search screen, built on the app's search dependencies. */
interface SearchComponent {
    fun inject(fragment: SearchFragment)

    fun getSearchViewModelProvider(): Provider<SearchViewModel>

    interface Factory {
        fun create(searchDataDependencies: SearchDataDependencies): SearchComponent
    }
}
