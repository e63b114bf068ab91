// Stand-in for Google Mobile Ads (an ad service, not served): told `a()` when its ad is clicked.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }
}
