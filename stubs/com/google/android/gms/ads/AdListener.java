// Stand-in for Google Mobile Ads' AdListener (not served by any registry here): never called, since no ad ever loads.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {}
}
