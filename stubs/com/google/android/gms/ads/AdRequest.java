// Stand-in for the ad SDK's AdRequest (no ad service can be reached here): an empty request.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
