package i.f.a.c.a;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (obfuscated name). The stand-ins load no ad,
 * so every load ends with {@link #noFill()}.
 */
public class j_2 extends a {
    public j_2(int code, String message) {
        super(code, message);
    }

    public static j_2 noFill() {
        return new j_2(3, "No fill: the ad stand-in has no ad network.");
    }
}
