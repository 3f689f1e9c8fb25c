package i.i.g8.c;

/**
 * Stand-in for the push-notification SDK's influence type (obfuscated name).
 */
public enum e_2 {
    DIRECT, INDIRECT, UNATTRIBUTED
}
