package com.BelraRen.FastEarnMoney;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;

public class ReferAFriend extends android.support.v7.app.AppCompatActivity {

    g interstitialAd;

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

        h.a(
                this,"YOUR_ADMOB_APP_ID");

        AdView adView = new AdView(this);
        adView.setAdSize(d_2.a);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        c_2 adRequest = new c_2.a()
                .a();
        mAdView.a(adRequest);


        interstitialAd = new g(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        c_2 adRequest2 = new c_2.a().a();
        interstitialAd.a(adRequest2);
    }

}
