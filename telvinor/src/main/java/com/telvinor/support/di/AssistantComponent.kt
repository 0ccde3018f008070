package com.telvinor.support.di

import com.telvinor.android.di.assistant.AssistantDataDependencies
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import dagger.Component
import javax.inject.Provider

/** The help assistant's graph, built on the data the app hands out. */
@Component(dependencies = [AssistantDataDependencies::class])
interface AssistantComponent {
    fun inject(assistantActivity: AssistantActivity)

    fun getAssistantOverviewViewModelProvider(): Provider<AssistantOverviewViewModel>

    fun getAssistantDetailViewModelProvider(): Provider<AssistantDetailViewModel>

    @Component.Factory
    interface Factory {
        fun create(assistantDataDependencies: AssistantDataDependencies): AssistantComponent
    }
}

/** Injects the assistant from the application, which hands out the assistant's data. */
fun AssistantActivity.inject() =
    DaggerAssistantComponent.factory().create(application as AssistantDataDependencies).inject(this)
