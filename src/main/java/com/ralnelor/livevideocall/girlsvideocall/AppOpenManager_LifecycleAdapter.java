package com.ralnelor.livevideocall.girlsvideocall;

import f.r.d;
import f.r.g_2;
import f.r.l_2;
import f.r.q;

/**
 * Passes only ON_START on to appOpenManager.onStart. Calls with onAny set are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements d {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(l_2 owner, g_2.a event, boolean onAny, q logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a.ON_START) {
            // With no logger nothing is recorded, so every ON_START reaches onStart.
            if (hasLogger) {
                // Bit 1 marks that onStart was already dispatched for this event.
                Integer previousMask = logger.a.get("onStart");
                int mask = previousMask != null ? previousMask : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
