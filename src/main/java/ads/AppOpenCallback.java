/*
 * It has a single abstract method, so callers can pass a lambda.
 */
package ads;

/**
 * Called once the app-open step is over (ad closed, or nothing to show).
 */
public interface AppOpenCallback {
    void callbackCall();
}
