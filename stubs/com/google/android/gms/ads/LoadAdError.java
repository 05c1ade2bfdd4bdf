// Stand-in for the ad SDK's LoadAdError (no ad service can be reached here): the failure that
// AdView reports to its listener.
package com.google.android.gms.ads;

public final class LoadAdError {
    LoadAdError() {
    }
}
