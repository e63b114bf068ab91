package com.BelraRen.FastEarnMoney;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivityn extends android.support.v7.app.AppCompatActivity implements RewardedVideoAdListener {


    InterstitialAd fullScreenAd;
    InterstitialAd interstitialAd;

    private void showInterstitial(){
        // Show the ad if it"s ready
        if (interstitialAd.a()){
            interstitialAd.b();
        }
    }



    private AdView bannerAdView;
    private RewardedVideoAd rewardedVideoAd;

    private void loadRewardedVideo(){
        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/3333333333",new AdRequest.Builder().a());
    }

    private void showFullScreenAd(){
        // Show the ad if it"s ready
        if (fullScreenAd.a()){
            fullScreenAd.b();
        }
    }

    ////////////// REWARDED VIDEO LISTENERS START HERE





    @Override
    public void onRewarded(RewardItem rewardItem) {
        AppUtils.drawToast(this, "Click ON THE SCREEN/INSTALL BUTTON");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        AppUtils.callApi(this, "addclicks.php?device_id="+AppUtils.getDeviceId(this)+"&ad_type=VIDEO");

        AppUtils.drawToast(this, "Click Success. Congratulations You Got Money");
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideo();
        loadUserData();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
        AppUtils.drawToast(this, "Click INSTALL BUTTON After Watching the video");
    }


    ////////////// REWARDED VIDEO LISTENERS END HERE






    public void fetchRefCode(){
        /* Volley request started*/
        RequestQueue requestQueue = Volley.newRequestQueue(this);


        String url = "http://earnapp.example/apps/dailyearningapi/getUserRefCode.php?device_id="+AppUtils.getDeviceId(this);

        Log.d("requesting",url);
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("response",response);
                        AppUtils.saveUserData(MainActivityn.this,"ref_code",response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });


        // set timeout to 50000 ms, 0 retries
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0F));

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest);

        /* Volley request ended*/

    }


    void loadUserData(){
        /* Volley request started*/
        RequestQueue requestQueue = Volley.newRequestQueue(this);


        String url = "http://earnapp.example/apps/dailyearningapi/getUserData.php?fl=ok&device_id="+AppUtils.getDeviceId(this);
        final ProgressDialog progressDialog = new ProgressDialog(MainActivityn.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Please Wait !! \nLoading latest data.");
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.hide();
                        AppUtils.saveUserData(MainActivityn.this,"userdata",response.toString());
                        String userData = AppUtils.getUserData(MainActivityn.this,"userdata");
                        ((TextView)findViewById(R.id.moneytext)).setText(userData+"");

                        TextView remainingText = ((TextView)findViewById(R.id.remainingtxt));

                        float userDataFloat;
                        try {
                            userDataFloat = Float.parseFloat(userData);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
                        progressBar.setProgress((int)userDataFloat);
                        if(userDataFloat < 100){
                            remainingText.setText("+ ₹ "+ (100.f-userDataFloat) + " MORE to REDEEM");
                        }else{
                            progressBar.setProgress(100);
                            remainingText.setText("Congraulations !! Eligible for REDEEM");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                AppUtils.drawToast(MainActivityn.this, "Network Error !! Please Try Again");
            }
        });

        // set timeout to 50000 ms, 0 retries
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0F));

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest);

        /* Volley request ended*/
    }

    @Override
    public void onBackPressed() {

        if(!appPrefs.isPreRateApp()) {

            RatingDialogHelper.show(this, new RatingListener() {
                @Override
                public void onLaterClicked(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRateClicked(Dialog dialog) {
                    appPrefs.setPreRateApp(true);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    dialog.dismiss();

                    finish();

                }
            }).show();
        }else{

        DialogHelper.showConfirmDialog(this, getString(R.string.app_name), getString(R.string.dialog_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        }

    }

    /////// app rating



    protected PreferenceStore appPrefs;

    /////// app rating




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        ////// RATING
        appPrefs = PreferenceStore.getInstance(this);
        ////// RATING

        /////// EARNINGS
        loadUserData();
        /////// EARNINGS


        /////// ADS LOAD
        MobileAds.a(this, "ca-app-pub-0000000000000000~0000000000");

        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(R.layout.dialog);
        ratingDialog.setCancelable(true);


        Button btn_show = (Button)findViewById(R.id.ratenow);

        AdView adViewDialog = (AdView)ratingDialog.findViewById(R.id.adView1d);
        AdRequest adRequestd = new AdRequest.Builder().a();
        adViewDialog.loadAd(adRequestd);

        AdView adView2d = (AdView)ratingDialog.findViewById(R.id.adView2d);
         adRequestd = new AdRequest.Builder().a();
        adView2d.loadAd(adRequestd);

        bannerAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        bannerAdView.loadAd(adRequest);


        AdView adView = (AdView)findViewById(R.id.adView2);
         adRequest = new AdRequest.Builder().a();
        adView.loadAd(adRequest);

        ///// Full screen ad load
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitialAd.loadAd(new AdRequest.Builder().a());

        adView.setAdListener(new AdListener(){
            @Override
            public void a() {

                AppUtils.callApi(MainActivityn.this,"addclicks.php?device_id="+AppUtils.getDeviceId(MainActivityn.this)+"&ad_type=BANNER");
                AppUtils.drawToast(MainActivityn.this, "Click Success. Congratulations You Got Money");
            }

        });


        AppUtils.callApi(this, "insertDeviceId.php?device_id="+AppUtils.getDeviceId(this)+"&version=14.0");




        findViewById(R.id.banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.tv).setVisibility(View.VISIBLE);
                Toast.makeText(MainActivityn.this,"CLICK ON BANNER BELOW",Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.fullscreenad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showFullScreenAd();

                Toast.makeText(MainActivityn.this,"CLICK ON SCREEN",Toast.LENGTH_LONG).show();

            }
        });


        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedVideoAd.a()) {
                    rewardedVideoAd.b();
                    Toast.makeText(MainActivityn.this,"CLICK TO GET MONEY after watching the video",Toast.LENGTH_LONG).show();
                }

            }
        });




        //////////// FULL SCREEN AD LOAD
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        // Begin loading your interstitial.
        AdRequest adRequestFull = new AdRequest.Builder().a();
        fullScreenAd.loadAd(adRequestFull);


        fullScreenAd.setAdListener(new AdListener(){

            @Override
            public void a() {
                AppUtils.callApi(MainActivityn.this,"addclicks.php?device_id="+AppUtils.getDeviceId(MainActivityn.this)+"&ad_type=FULLSCREEN");
                AppUtils.drawToast(MainActivityn.this, "Click Success. Congratulations You Got Money");
            }
        });
        //////////// FULL SCREEN AD LOAD



        //////////// REWARDED VIDEO
        rewardedVideoAd = MobileAds.a(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();




        findViewById(R.id.contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityn.this,LivePages.class);
                intent.putExtra("title","CONTACT US");
                intent.putExtra("url", "contactus.php");
                startActivity(intent);
            }
        });

        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        findViewById(R.id.howto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivityn.this,LivePages.class);
                intent.putExtra("title","HOW TO EARN");
                intent.putExtra("url", "howtoearn.php");
                startActivity(intent);
            }
        });
        findViewById(R.id.mobilerecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityn.this,LivePages.class);
                intent.putExtra("title","MOBILE RECHARGE");
                intent.putExtra("url", "recharge.php");
                startActivity(intent);
            }
        });
        findViewById(R.id.banktransfer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityn.this,LivePages.class);
                intent.putExtra("title","BANK TRANSFER");
                intent.putExtra("url", "banktransfer.php");
                startActivity(intent);

            }
        });
        findViewById(R.id.unlimitedearnings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityn.this,SecondaryHome.class);
                startActivity(intent);
            }
        });

        fetchRefCode();
        loadNotifications();


    }



    private void loadNotifications() {
        WebView webview = (WebView)findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(true);

        webview.loadUrl("http://earnapp.example/apps/dailyearningapi//notifications.php"+"?device_id="+AppUtils.getDeviceId(this)+"&version=14.0");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.refresh) {
            showInterstitial();
            loadUserData();
        }

        if (id == R.id.aboutapp) {
            Intent i = new Intent(this,LivePages.class);
            i.putExtra("title","About App");
            i.putExtra("url", "info.php");
            startActivity(i);
        }

        if (id == R.id.refer) {
            Intent i = new Intent(this,ReferAFriend.class);
            i.putExtra("title","REFER A FRIEND");
            i.putExtra("url", "refer.php");
            startActivity(i);
        }


        if (id == R.id.shareapp) {
            AppUtils.shareText(this,"EARN DAILY CASH . DOWNLOAD THIS SIMPLE APP FROM PLAYSTORE https://play.google.com/store/apps/details?id="+getPackageName());
        }

        if (id == R.id.addref) {
            Intent i = new Intent(this,AddRefer.class);
            i.putExtra("title","REFER A FRIEND");
            i.putExtra("url", "refer.php");
            startActivity(i);
        }

        if (id == R.id.myearnings) {
            Intent i = new Intent(this,LivePages.class);
            i.putExtra("title","MY EARNINGS");
            i.putExtra("url", "myearnings.php");
            startActivity(i);
        }

        if (id == R.id.myredeems) {
            Intent i = new Intent(this,LivePages.class);
            i.putExtra("title","MY REDEEMS");
            i.putExtra("url", "myredeems.php");
            startActivity(i);
        }

        if (id == R.id.updateprofile) {
            Intent i = new Intent(this,LivePages.class);
            i.putExtra("title","UPDATE PROFILE");
            i.putExtra("url", "updateProfile.php");
            startActivity(i);
        }
        if (id == R.id.howtoearnmenu) {
            Intent i = new Intent(this,LivePages.class);
            i.putExtra("title","HOW TO EARN");
            i.putExtra("url", "howtoearn.php");
            startActivity(i);
        }


        return super.onOptionsItemSelected(item);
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




    Dialog ratingDialog;

}
