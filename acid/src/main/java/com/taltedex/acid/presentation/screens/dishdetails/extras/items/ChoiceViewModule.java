/*
 * Empty Dagger module that extends the AppModule graph so that ChoiceView can receive field
 * injection.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items;

import com.taltedex.acid.presentation.modules.AppModule;

@dagger.Module(
        injects = {ChoiceView.class},
        addsTo = AppModule.class
)
public class ChoiceViewModule {

}
