// Stand-in for Google Mobile Ads' InterstitialAd (not served by any registry here): never loads,
// never shows and never calls its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {}

    public void setAdListener(AdListener listener) {}

    public boolean isLoaded() { return false; }

    public void show() {}
}
