// Stand-in for Google Mobile Ads (an ad service, not served): the rewarded video listener under its plain names.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener extends c {
    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    @Override
    default void a(a rewardItem) {
        onRewarded(rewardItem);
    }

    @Override
    default void b(int errorCode) {
        onRewardedVideoAdFailedToLoad(errorCode);
    }
}
