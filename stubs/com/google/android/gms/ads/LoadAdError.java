// Stand-in for the ad SDK's LoadAdError (no ad service can be reached here): why a load failed.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
