// Stand-in for Google Mobile Ads (an ad service, not served): `a(context, appId)` initialises,
// `a(context)` gives the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    static String appId;

    public static void a(Context context, String applicationId) {
        appId = applicationId;
    }

    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd(context);
    }
}
