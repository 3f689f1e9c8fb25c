/*
 * AsyncQueryHandler bound to the given ContentResolver. It overrides none of the completion
 * callbacks, so finished operations reach the superclass's empty handlers.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public class SonyHomeBadgerQueryHandler extends AsyncQueryHandler {
    /**
     * The badger argument is not stored. Only the resolver reaches the superclass.
     */
    public SonyHomeBadgerQueryHandler(SonyHomeBadger badger, ContentResolver resolver) {
        super(resolver);
    }
}
