// Stand-in for Google Mobile Ads (an ad service, not served): a rewarded video. `b()` shows it as a full-screen
// Dialog: the listener hears q() opened and n() started, the reward once the video has run (VIDEO_MILLIS),
// m() when the shown ad is clicked (the install click) and o() when it closes. A shown video is used up: load
// another for the next.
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
    c listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = adUnitId != null;
        if (loaded) {
            listener.p();
        } else {
            listener.b(0);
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
                listener.m();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.o();
            }
        });
        dialog.setContentView(video);
        dialog.show();
        listener.q();
        listener.n();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) listener.a(new a());
            }
        }, VIDEO_MILLIS);
    }

    // pause, resume and destroy: the stand-in's video keeps no resources across them
    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
