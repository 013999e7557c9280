/*
 * Shows and hides a blocking, untitled dialog built from the loder_dialog layout on top of an
 * activity. The current Dialog is kept in a field that all three methods share.
 */
package com.dranono.pay1.alerts;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import com.dranono.pay1.R;

public class ViewDialog {

    Dialog dialog;
    ImageView imageView;


    // hide progress dialog
    public void hideDialog(Activity activity) {

        try {
            if (dialog != null) {
                if (dialog.isShowing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        if (dialog.isShowing())
            return true;
        else
            return false;
    }


    // show progress dialog
    public void showDialog(Activity activity) {
        // Each call builds a fresh Dialog and replaces the field, so the other methods act on the
        // most recently shown one.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and taps outside cannot close it; only hideDialog
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loder_dialog);
        dialog.show();
    }
}
