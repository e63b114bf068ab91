// Stand-in for Google Mobile Ads (an ad service, not served): the short name of RewardedVideoAd.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class b extends RewardedVideoAd {
    public b(Context context) {
        super(context);
    }

    public void a(String adUnitId, AdRequest request) {
        loadAd(adUnitId, request);
    }

    public void a(c listener) {
        this.listener = listener;
    }
}
