package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK's ad error codes.
 */
public enum MoPubErrorCode {
    /**
     * The SDK has many more codes.
     */
    NO_FILL
}
