package com.BelraRen.FastEarnMoney;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;

public class PrimaryBanner extends android.support.v7.app.AppCompatActivity {
    AdView adView;
    Handler handler;
    TextView messageView;
    g firstInterstitial;
    g secondInterstitial;
    g thirdInterstitial;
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

        h.a(this, "YOUR_ADMOB_APP_ID");



        //INTERSTITIAL ADS
        firstInterstitial = new g(this);
        secondInterstitial = new g(this);
        thirdInterstitial = new g(this);

        //Setting 3 Interstitials id
        firstInterstitial.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        secondInterstitial.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        thirdInterstitial.a("YOUR_INTERSTITIAL_AD_UNIT_ID");

        //Creating 3 request
        c_2 firstAdRequest = new c_2.a().a();
        c_2 secondAdRequest = new c_2.a().a();
        c_2 thirdAdRequest = new c_2.a().a();

        //loading 3 interstitials
        firstInterstitial.a(firstAdRequest);
        secondInterstitial.a(secondAdRequest);
        thirdInterstitial.a(thirdAdRequest);

        getSupportActionBar().setSubtitle("VIEW BANNER AD FOR 10 SEC");

        adView = (AdView) findViewById(R.id.adView1);
        c_2 adRequest = new c_2.a().a();
        adView.a(adRequest);

        adView = (AdView) findViewById(R.id.adView2);
        c_2 adRequest2 = new c_2.a().a();
        adView.a(adRequest2);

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
