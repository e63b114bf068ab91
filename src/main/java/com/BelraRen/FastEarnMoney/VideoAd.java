package com.BelraRen.FastEarnMoney;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

public class VideoAd extends android.support.v7.app.AppCompatActivity implements com.google.android.gms.ads.reward.c {
    private com.google.android.gms.ads.reward.b rewardedVideoAd;
    AdView adView,adView2;


    private void loadRewardedVideo() {
        rewardedVideoAd.a("YOUR_REWARDED_AD_UNIT_ID",
                new c_2.a().a());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_ad);
        h.a(this, "YOUR_ADMOB_APP_ID");

        rewardedVideoAd = h.a(this);
        rewardedVideoAd.a((com.google.android.gms.ads.reward.c) this);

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
        c_2 adRequest = new c_2.a().a();
        adView.a(adRequest);
        adView2 = (AdView) findViewById(R.id.adView2);
        c_2 adRequest2 = new c_2.a().a();
        adView2.a(adRequest2);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void a(com.google.android.gms.ads.reward.a rewardItem) {
        AppUtils.callApi(this,"addclicks2.php?device_id="+ AppUtils.getDeviceId(VideoAd.this)+"&ad_type=V1");
    }

    @Override
    public void n() {
        Toast.makeText(this, "PLZ WATCH FULL VIDEO, MONEY NOT ADDED", Toast.LENGTH_LONG).show();
    }

    @Override
    public void m() {
    }

    @Override
    public void o() {
        loadRewardedVideo();
    }

    @Override
    public void q() {
        AppUtils.drawToast(this,"Click INSTALL BUTTON  After Watching the video");
    }

    @Override
    public void p() {

    }

    @Override
    public void b(int i) {

    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.c(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        rewardedVideoAd.a((Context) this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.b(this);
        super.onResume();
    }

}
