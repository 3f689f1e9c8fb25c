/*
 * It has a single abstract method with no arguments, so a lambda can implement it.
 */
package ads;

/**
 * Called once the MoPub SDK is initialised and the interstitials are loading.
 */
public interface MoPubInitCallback {
    void onInitialized();
}
