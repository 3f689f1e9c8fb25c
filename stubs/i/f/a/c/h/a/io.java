package i.f.a.c.h.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name): the
 * ad request builder: test devices and the response time limit {@code q} in milliseconds.
 */
public class io {
    public final List<String> testDevices = new ArrayList<>();
    public int q = -1;

    public void a(String testDevice) {
        testDevices.add(testDevice);
    }
}
