// Stand-in for Google Mobile Ads' AdView (not served by any registry here): an empty frame that never
// fills and never calls its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdRequest request) {}

    public void setAdListener(AdListener listener) {}
}
