package com.BelraRen.FastEarnMoney;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PrimaryBanner extends android.support.v7.app.AppCompatActivity {
    AdView adView;
    Handler handler;
    TextView messageView;
    InterstitialAd firstInterstitial;
    InterstitialAd secondInterstitial;
    InterstitialAd thirdInterstitial;
    boolean waitingForAd = true;

    private void showInterstitial() {
        if (firstInterstitial.a()) {
            firstInterstitial.b();
        }
    }

    @Override
    public void onBackPressed() {
        if(waitingForAd) {
            AppUtils.drawToast(this,"PLZ WAIT FOR 10  SEC");
            showInterstitial();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_banner);

        MobileAds.a(this, "YOUR_ADMOB_APP_ID");



        //INTERSTITIAL ADS
        firstInterstitial = new InterstitialAd(this);
        secondInterstitial = new InterstitialAd(this);
        thirdInterstitial = new InterstitialAd(this);

        //Setting 3 Interstitials id
        firstInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        secondInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        thirdInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        //Creating 3 request
        AdRequest firstAdRequest = new AdRequest.Builder().a();
        AdRequest secondAdRequest = new AdRequest.Builder().a();
        AdRequest thirdAdRequest = new AdRequest.Builder().a();

        //loading 3 interstitials
        firstInterstitial.loadAd(firstAdRequest);
        secondInterstitial.loadAd(secondAdRequest);
        thirdInterstitial.loadAd(thirdAdRequest);

        getSupportActionBar().setSubtitle("VIEW BANNER AD FOR 10 SEC");

        adView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().a();
        adView.loadAd(adRequest);

        adView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().a();
        adView.loadAd(adRequest2);

        messageView = (TextView) findViewById(R.id.msg);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.callApi(PrimaryBanner.this,"addclicks2.php?device_id="+ AppUtils.getDeviceId(PrimaryBanner.this)+"&ad_type=VIEW");
                android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(PrimaryBanner.this);
                alert.setMessage("CONGRATULATIONS YOU GOT +5[max] PAISA FOR THIS VIEW");
                alert.setTitle("CONGRATULATIONS!!");
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showInterstitial();
                        findViewById(R.id.progressBar2).setVisibility(View.GONE);
                        messageView.setText("CONGRATULATIONS");
                        messageView.setTextColor(Color.BLUE);
                        secondInterstitial.b();
                        thirdInterstitial.b();
                    }
                });
                alert.setCancelable(false);
                alert.show();
                waitingForAd = false;
            }
        }, 1000 * 15);

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
