package com.BelraRen.FastEarnMoney;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private static PreferenceStore instance = null;
    private Context context;

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore();
            instance.context = context;
        }
        return instance;
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor prefsPrivateEditor = this.context
                .getSharedPreferences("SHARED_PREFERENCES",
                        Context.MODE_PRIVATE).edit();
        prefsPrivateEditor.putBoolean(key, value);
        prefsPrivateEditor.commit();
    }

    public void setPreRateApp(boolean preRateApp) {
        putBoolean("PRE_RATE_APP", preRateApp);
    }

    public boolean isPreRateApp() {
        return getBoolean("PRE_RATE_APP");
    }

    public boolean getBoolean(String key) {
        SharedPreferences settings = context.getSharedPreferences(
                "SHARED_PREFERENCES", Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }
}
