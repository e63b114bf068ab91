package com.BelraRen.FastEarnMoney;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SecondaryHome extends android.support.v7.app.AppCompatActivity {

    InterstitialAd interstitialAd;

    private void showInterstitial() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    void loadEarnings() {
        RequestQueue queue = Volley.newRequestQueue(this);
        final String url = "http://api-server.example/apps/dailyearningapi/getUserData.php?device_id=" + AppUtils.getDeviceId(this)+"&type=sec";

        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(0);
        pd.setMessage("Please Wait !! \nLoading latest data.");
        pd.setIndeterminate(true);
        pd.setCanceledOnTouchOutside(true);
        pd.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pd.hide();
                        AppUtils.saveUserData(SecondaryHome.this, "suserdata", response.toString());

                        String moneyOrb = AppUtils.getUserData(SecondaryHome.this,"suserdata");
                        TextView cash = (TextView) findViewById(R.id.moneytext);
                        cash.setText("₹ "+moneyOrb);


                        TextView rem = (TextView) findViewById(R.id.remainingtxt);
                        float minEligilibe = 3.00f;
                        float ourCash;
                        try {
                            ourCash = Float.parseFloat(moneyOrb);
                        } catch (NumberFormatException e) {
                            return;
                        }


                        ProgressBar goal = (ProgressBar) findViewById(R.id.progressBar);
                        float g = 100*(ourCash/minEligilibe);
                        goal.setProgress((int) g);

                        if(ourCash<minEligilibe) {
                            rem.setText("+ ₹ " + (minEligilibe - ourCash) + " MORE to REDEEM");
                        }else{
                            goal.setProgress(100);
                            rem.setText("Congratulations !! Eligible for REDEEM");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pd.hide();
                        AppUtils.drawToast(SecondaryHome.this, "Network Error !! Please Try Again");
                    }
                });

        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 0, 1.0f));
        queue.add(stringRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondary_home);

        getSupportActionBar().setSubtitle("Secondary Earnings");

        MobileAds.a(this, "YOUR_ADMOB_APP_ID");

        AdView mAdView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().a();
        mAdView.loadAd(adRequest);
        AdView mAdView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().a();
        mAdView2.loadAd(adRequest2);

        findViewById(R.id.viewbanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SecondaryHome.this,PrimaryBanner.class));
            }
        });
        findViewById(R.id.clickbanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SecondaryHome.this,BannerClick.class));
            }
        });
        findViewById(R.id.fullscreenad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SecondaryHome.this, FullScreenClick.class));
            }
        });
        findViewById(R.id.videoad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SecondaryHome.this, VideoAd.class));
            }
        });
        findViewById(R.id.redeembtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =  new Intent(SecondaryHome.this,LivePages.class);
                i.putExtra("title","Redeem Secondary Balance");
                i.putExtra("url","redeem2.php");
                startActivity(i);
            }
        });

        loadEarnings();


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest3 = new AdRequest.Builder().a();
        interstitialAd.loadAd(adRequest3);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.secmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.refresh) {
            showInterstitial();
            AppUtils.checkForUpdate(SecondaryHome.this);
            loadEarnings();
        }

        return true;
    }


}
