package i.d.a;

/**
 * Stand-in for the crash reporter's crash-report kit (obfuscated name).
 */
public class a {
}
