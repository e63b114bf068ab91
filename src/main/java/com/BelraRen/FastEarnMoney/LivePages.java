package com.BelraRen.FastEarnMoney;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LivePages extends android.support.v7.app.AppCompatActivity {

    /////// FULL SCREEN AD CODES START HERE
    InterstitialAd interstitialAd;

    private void showInterstitial(){
        // Show the ad if it"s ready
        if (interstitialAd.a()){
            interstitialAd.b();
        }
    }




    /////// FULL SCREEN AD CODES END HERE

    @Override
    public void onBackPressed() {
        showInterstitial();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pages);

        WebView webView = (WebView)findViewById(R.id.webview);

        WebView webview = (WebView)findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(true);

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        webview.loadUrl("http://earnapp.example/apps/dailyearningapi//"+getIntent().getStringExtra("url")+"?version=14.0"+"&device_id="+ AppUtils.getDeviceId(this));




        MobileAds.a(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = new AdView(LivePages.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        AdView adView1 = (AdView) findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().a();
        adView1.loadAd(request);

        ///// Full screen ad load

        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        // Begin loading your interstitial.
        AdRequest adRequest = new AdRequest.Builder().a();
        interstitialAd.loadAd(adRequest);
    }
}
