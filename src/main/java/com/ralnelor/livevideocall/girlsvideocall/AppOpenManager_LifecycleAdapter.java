/*
 * Routes process lifecycle events to AppOpenManager; ON_START is the only event handled, and it
 * calls onStart.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY dispatches are ignored, since no handler here takes every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger present, onStart is called with no duplicate check.
            if (hasLogger) {
                // Call type 1 marks that onStart was already dispatched for this event.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
