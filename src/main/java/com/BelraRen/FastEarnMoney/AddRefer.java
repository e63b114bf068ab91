package com.BelraRen.FastEarnMoney;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AddRefer extends android.support.v7.app.AppCompatActivity {

    EditText referCodeInput;
    public void submitReferCode(){

        String  url;

        /* Volley request started*/
        RequestQueue requestQueue = Volley.newRequestQueue(AddRefer.this);

        url = "http://earnapp.example/apps/dailyearningapi/addRefer.php?device_id="+AppUtils.getDeviceId(this)+"&code="+ Uri.encode(referCodeInput.getText().toString().trim());


        Log.d("requesting",url);
        // Request a string response from the provided URL.

        final ProgressDialog progressDialog = new ProgressDialog(AddRefer.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Adding");
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("response",response);
                        progressDialog.hide();
                        AppUtils.drawToast(AddRefer.this,response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                AppUtils.drawToast(AddRefer.this, "Network Error !! Please Try Again");
            }
        });



        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0F));

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest);

        /* Volley request ended*/



    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_refer);

        getSupportActionBar().setTitle("ADD YOUR REFERAL CODE");

        referCodeInput = (EditText) findViewById(R.id.etcode);

        findViewById(R.id.addbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReferCode();
            }
        });


        MobileAds.a(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = new AdView(AddRefer.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        AdView adView1 = (AdView) findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().a();
        adView1.loadAd(request);
    }
}
