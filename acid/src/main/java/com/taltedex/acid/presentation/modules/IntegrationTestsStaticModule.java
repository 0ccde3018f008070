/*
 * Declares an overriding library module that contributes no bindings.
 */
package com.taltedex.acid.presentation.modules;

import dagger.Module;

@Module(
        complete = false,
        library = true,
        overrides = true
)
public class IntegrationTestsStaticModule {
}
