/*
 * Contract for a launcher-specific badge writer: it names the launchers it supports and applies a
 * badge count to a component.
 */
package com.onesignal.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface Badger {
    List<String> getSupportLaunchers();

    /**
     * Failures are reported through the checked ShortcutBadgeException.
     */
    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;
}
