// Stand-in for the ad SDK's AdListener (no ad service can be reached here): the callbacks that
// ActivityVoice overrides, each doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
