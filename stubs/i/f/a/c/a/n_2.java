package i.f.a.c.a;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's request configuration (obfuscated name).
 */
public class n_2 {
    public final List<String> testDeviceIds;

    public n_2(int childDirected, int underAgeOfConsent, String maxContentRating, List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
