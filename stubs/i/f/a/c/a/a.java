package i.f.a.c.a;

/**
 * Stand-in for the Google Mobile Ads SDK's ad error (obfuscated name): a code and a message.
 */
public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError(" + a + ", " + b + ")";
    }
}
