// Stand-in for the ad SDK's AdSize (no ad service can be reached here): only the banner size that
// ActivityVoice asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
