package com.BelraRen.FastEarnMoney;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BannerClick extends android.support.v7.app.AppCompatActivity {


    /////// FULL SCREEN AD CODES START HERE
    InterstitialAd interstitialAd;

    private void showInterstitial(){
        // Show the ad if it"s ready
        if (interstitialAd.a()){
            interstitialAd.b();
        }
    }




    /////// FULL SCREEN AD CODES END HERE






    AdView adView1,adView2;


    @Override
    public void onBackPressed() {
        showInterstitial();
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_click);



        MobileAds.a(this, "ca-app-pub-0000000000000000~0000000000");
        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        // Begin loading your interstitial.
        interstitialAd.loadAd(new AdRequest.Builder().a());



        getSupportActionBar().setSubtitle("CLICK ON BANNER AD");
        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().a();
        adView1.loadAd(adRequest);
        adView1.setAdListener(new AdListener(){

            @Override
            public void a() {
                AppUtils.callApi(BannerClick.this,"addclicks2.php?device_id="+AppUtils.getDeviceId(BannerClick.this)+"&ad_type=B1");
                AppUtils.drawToast(BannerClick.this, "Congratulations You Got +5PAISA");
            }
        });

        adView2 = (AdView) findViewById(R.id.adView2);
        adView2.loadAd(new AdRequest.Builder().a());
        adView2.setAdListener(new AdListener(){

            @Override
            public void a() {
                AppUtils.callApi(BannerClick.this,"addclicks2.php?device_id="+AppUtils.getDeviceId(BannerClick.this)+"&ad_type=B2");
                AppUtils.drawToast(BannerClick.this, "Congratulations You Got +10PAISA");
            }
        });
    }
}
