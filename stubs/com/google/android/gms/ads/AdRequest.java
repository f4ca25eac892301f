/*
 * Stand-in for Google Mobile Ads (AdMob), which this machine can't reach: an ad request. No ad ever loads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
