package com.BelraRen.FastEarnMoney;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class VideoAd extends android.support.v7.app.AppCompatActivity implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedVideoAd;
    AdView adView,adView2;


    private void loadRewardedVideo() {
        rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().a());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_ad);
        MobileAds.a(this, "YOUR_ADMOB_APP_ID");

        rewardedVideoAd = MobileAds.a(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadRewardedVideo();
        findViewById(R.id.videoad1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedVideoAd.a()) {
                    rewardedVideoAd.b();
                    Toast.makeText(VideoAd.this, "WATCH FULL VIDEO", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.videoad2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedVideoAd.a()) {
                    rewardedVideoAd.b();
                    Toast.makeText(VideoAd.this, "WATCH FULL VIDEO", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.videoad3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedVideoAd.a()) {
                    rewardedVideoAd.b();
                    Toast.makeText(VideoAd.this, "WATCH FULL VIDEO", Toast.LENGTH_LONG).show();
                }
            }
        });

        adView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().a();
        adView.loadAd(adRequest);
        adView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().a();
        adView2.loadAd(adRequest2);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onRewarded(RewardItem rewardItem) {
        AppUtils.callApi(this,"addclicks2.php?device_id="+ AppUtils.getDeviceId(VideoAd.this)+"&ad_type=V1");
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "PLZ WATCH FULL VIDEO, MONEY NOT ADDED", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        AppUtils.drawToast(this,"Click INSTALL BUTTON  After Watching the video");
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(this);
        super.onResume();
    }

}
