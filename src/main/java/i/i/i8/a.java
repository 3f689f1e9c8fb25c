package i.i.i8;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface a {
    List<String> a();

    /**
     * Failures are reported through the checked exception b.
     */
    void a(Context context, ComponentName componentName, int badgeCount) throws b;
}
