/*
 * Shows a confirmation alert whose positive button, labelled with the platform's yes string, runs
 * the given listener, while its no button has no listener and just closes the alert.
 */
package com.BelraRen.FastEarnMoney;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogHelper {

    public static void showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, onConfirm)
                .setNegativeButton(android.R.string.no, null)
                .show();
    }
}
