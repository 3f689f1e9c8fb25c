package i.f.a.c.h.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): a
 * built ad request.
 */
public class jo {
    public final List<String> testDevices;
    public final int responseTimeLimit;

    public jo(io builder) {
        this.testDevices = new ArrayList<>(builder.testDevices);
        this.responseTimeLimit = builder.q;
    }
}
