/*
 * Stand-in for Google Mobile Ads (AdMob), which this machine can't reach: what an ad tells its listener.
 * Here an ad only ever fails to load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
