// Stand-in for Google Mobile Ads (an ad service, not served): a rewarded video. `a()` tells whether one is
// loaded; `b()` shows it as a full-screen Dialog: the listener hears it opened and started, the reward once the
// video has run (VIDEO_MILLIS), left application when the shown ad is clicked (the install click) and closed
// when it closes. A shown video is used up: load another for the next.
package com.google.android.gms.ads.reward;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public static final long VIDEO_MILLIS = 5000;

    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = adUnitId != null;
        if (loaded) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailedToLoad(0);
        }
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) return;
        loaded = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView video = new TextView(context);
        video.setText("Video ad playing: tap to INSTALL");
        video.setTextColor(Color.WHITE);
        video.setBackgroundColor(Color.rgb(106, 27, 154));
        video.setGravity(Gravity.CENTER);
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRewardedVideoAdLeftApplication();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onRewardedVideoAdClosed();
            }
        });
        dialog.setContentView(video);
        dialog.show();
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) listener.onRewarded(new RewardItem());
            }
        }, VIDEO_MILLIS);
    }

    // the stand-in's video keeps no resources across pause, resume and destroy
    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
