package i.i.i8.d;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class a extends AsyncQueryHandler {
    /**
     * The badger argument is not stored. Only the resolver reaches the superclass.
     */
    public a(SonyHomeBadger badger, ContentResolver resolver) {
        super(resolver);
    }
}
