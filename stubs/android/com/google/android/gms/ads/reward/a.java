// Stand-in for Google Mobile Ads (an ad service, not served): the short name of RewardItem.
package com.google.android.gms.ads.reward;

public class a extends RewardItem {
}
