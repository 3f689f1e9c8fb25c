package i.i.g8.c;

/**
 * Stand-in for the push-notification SDK's channel type (obfuscated name).
 */
public enum c {
    NOTIFICATION, IAM
}
