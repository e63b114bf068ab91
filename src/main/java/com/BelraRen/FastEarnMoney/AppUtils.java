package com.BelraRen.FastEarnMoney;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
    }

    public static void shareText(Context context, String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, text);
        i.putExtra(Intent.EXTRA_SUBJECT, "Daily Earning App");
        Intent intent = Intent.createChooser(i, "Share using");
        context.startActivity(intent);
    }

    public static void saveUserData(Context context, String key, String data) {
        SharedPreferences userdata = context.getSharedPreferences("userdata",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userdata.edit();
        editor.putString(key, data +"");
        editor.commit();
    }

    public static String getUserData(Context context, String key) {
        SharedPreferences userdata = context.getSharedPreferences("userdata",Context.MODE_PRIVATE);
        return userdata.getString(key,"");
    }

    public static void checkForUpdate(final Context context) {
        RequestQueue queue = Volley.newRequestQueue(context);
        // current app version
        final String VERSION_NUMBER = "14.0";
        final String url = "http://api-server.example/apps/dailyearningapi/checkUpdate.php?version="+VERSION_NUMBER+"&device_id="+getDeviceId(context);

        Log.d("requesting", url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String message) {
                        android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(context);

                        alert.setMessage(message);
                        alert.setTitle("New Update Found!!");
                        alert.setPositiveButton("UPDATE APP", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+context.getPackageName()));
                                context.startActivity(intent);
                            }
                        });
                        alert.setCancelable(false);
                        if(message.contains("update")) {
                            alert.show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 0, 1.0f));
        queue.add(stringRequest);
    }

    public static void drawToast(Context context,String message) {
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
    }

    public static String callApi(final Context context,String fileName) {
        RequestQueue queue = Volley.newRequestQueue(context);
        final String url ="http://api-server.example/apps/dailyearningapi/"+fileName;

        Log.d("requesting", url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String message) {
                        Log.d("response", message);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 0, 1.0f));
        queue.add(stringRequest);
        return "true";
    }
}
