/*
 * Dagger 1 module that extends the AppModule graph so InfoItemAdapter instances can receive member
 * injection.
 */
package com.taltedex.acid.presentation.modules.adapters;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.views.adapters.InfoItemAdapter;

import dagger.Module;

@Module(addsTo = AppModule.class, injects = InfoItemAdapter.class)
public class InfoItemAdapterModule {

}
