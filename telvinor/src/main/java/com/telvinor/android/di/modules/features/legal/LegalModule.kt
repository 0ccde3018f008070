package com.telvinor.android.di.modules.features.legal

import dagger.Module

/**
 * The legal screens' bindings; its sources are built by the app graph.
 */
@Module
class LegalModule
