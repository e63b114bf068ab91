package com.BelraRen.FastEarnMoney;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.a.a.a.i;
import com.a.a.a.j;
import com.a.a.l;
import com.a.a.m;
import com.a.a.r;

public class AppUtils {

    public static String getAndroidId(Context context) {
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
        l queue = j.a(context);
        // current app version
        final String VERSION_NUMBER = "14.0";
        final String url = "http://api-server.example/apps/dailyearningapi/checkUpdate.php?version="+VERSION_NUMBER+"&device_id="+getAndroidId(context);

        Log.d("requesting", url);

        i stringRequest = new i(0, url,
                new m.b<String>() {
                    @Override
                    public void a(final String message) {
                        android.support.v7.app.b.a alert = new android.support.v7.app.b.a(context);

                        alert.b(message);
                        alert.a("New Update Found!!");
                        alert.a("UPDATE APP", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+context.getPackageName()));
                                context.startActivity(intent);
                            }
                        });
                        alert.a(false);
                        if(message.contains("update")) {
                            alert.c();
                        }
                    }
                }, new m.a() {
            @Override
            public void a(r error) {

            }
        });
        stringRequest.a(new com.a.a.d(50000, 0, 1.0f));
        queue.a(stringRequest);
    }

    public static void showToast(Context context,String message) {
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
    }

    public static String sendApiRequest(final Context context,String fileName) {
        l queue = j.a(context);
        final String url ="http://api-server.example/apps/dailyearningapi/"+fileName;

        Log.d("requesting", url);

        i stringRequest = new i(0, url,
                new m.b<String>() {
                    @Override
                    public void a(final String message) {
                        Log.d("response", message);
                    }
                }, new m.a() {
            @Override
            public void a(r error) {

            }
        });
        stringRequest.a(new com.a.a.d(50000, 0, 1.0f));
        queue.a(stringRequest);
        return "true";
    }
}
