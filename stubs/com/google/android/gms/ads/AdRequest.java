package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request and its builder: it keeps the HTTP timeout.
 */
public class AdRequest {
    public final int httpTimeoutMillis;

    public AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static class Builder {
        public int httpTimeoutMillis = -1;

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            this.httpTimeoutMillis = httpTimeoutMillis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
