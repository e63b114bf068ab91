// Stand-in for Google Mobile Ads (an ad service, not served): what a watched rewarded video gives.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
