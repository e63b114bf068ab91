// Stand-in for Google Mobile Ads (an ad service, not served): the short name of MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b;

public class h extends MobileAds {
    public static b a(Context context) {
        return (b) MobileAds.a(context);
    }
}
