package com.BelraRen.FastEarnMoney;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hsalf.smilerating.SmileRating;

public class RatingDialogHelper {
    public static Dialog show(Context context, final RatingListener listener) {

        return buildDialog(context, listener);
    }


    private static Dialog buildDialog(Context context, final RatingListener listener) {

        final Dialog currentDialog = new Dialog(context, R.style.RatingDialog);
        currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currentDialog.setContentView(R.layout.dialog_rate);
        TextView btnRate = (TextView) currentDialog.findViewById(R.id.btn_rate);
        TextView btnLater = (TextView) currentDialog.findViewById(R.id.btn_later);
        SmileRating smileRating = (SmileRating) currentDialog.findViewById(R.id.smile_rating);
        smileRating.setSelectedSmile(4);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onRateClicked(currentDialog);
            }
        });
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onLaterClicked(currentDialog);
            }
        });
        return currentDialog;
    }
}
