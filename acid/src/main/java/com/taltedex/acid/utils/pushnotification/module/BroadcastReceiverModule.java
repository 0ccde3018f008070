/*
 * Extends AppModule's graph so that a GCMBroadcastReceiver the system creates can have its fields
 * injected.
 */
package com.taltedex.acid.utils.pushnotification.module;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.utils.pushnotification.receiver.GCMBroadcastReceiver;

import dagger.Module;

@Module(addsTo = AppModule.class,
        injects = {
                GCMBroadcastReceiver.class
        })
public class BroadcastReceiverModule {

}
