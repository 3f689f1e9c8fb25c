/*
 * Checked badge failure. It has a message-only constructor and one that also carries a cause.
 */
package com.onesignal.shortcutbadger;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying exception as the cause, so its stack trace survives.
     */
    public ShortcutBadgeException(String message, Exception cause) {
        super(message, cause);
    }
}
