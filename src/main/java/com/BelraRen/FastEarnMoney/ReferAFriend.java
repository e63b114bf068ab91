package com.BelraRen.FastEarnMoney;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ReferAFriend extends android.support.v7.app.AppCompatActivity {

    InterstitialAd interstitialAd;

    private void showInterstitial() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    @Override
    public void onBackPressed() {
        showInterstitial();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_afriend);

        getSupportActionBar().setTitle("REFER A FRIEND");

        TextView refcode = (TextView) findViewById(R.id.refcodetxt);
        String refValue =  AppUtils.getUserData(this, "ref_code");
        refcode.setText(refValue +" ");

        findViewById(R.id.referbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtils.shareText(ReferAFriend.this, "EARN DAILY CASH . DOWNLOAD THIS SIMPLE APP AND USE CODE " +
                        AppUtils.getUserData(ReferAFriend.this, "ref_code") +  " TO GET RS 20" + " https://play.google.com/store/apps/details?id=com.dsn.vj.earning&hl=en");
            }
        });

        MobileAds.a(
                this,"YOUR_ADMOB_APP_ID");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .a();
        mAdView.loadAd(adRequest);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest2 = new AdRequest.Builder().a();
        interstitialAd.loadAd(adRequest2);
    }

}
