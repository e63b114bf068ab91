package com.BelraRen.FastEarnMoney;

import android.app.Dialog;

public interface RatingListener {

        void onRateClicked(Dialog dialog);

        void onLaterClicked(Dialog dialog);
    }
