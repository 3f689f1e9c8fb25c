package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's native ad error codes.
 */
public enum NativeErrorCode {
    /**
     * Only one of the SDK's many codes.
     */
    NETWORK_NO_FILL
}
