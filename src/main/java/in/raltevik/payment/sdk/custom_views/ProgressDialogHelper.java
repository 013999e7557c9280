/*
 * Shows and hides one app-wide indeterminate progress dialog built in code: a horizontal row with
 * a spinner and a black message. The dialog is held in a static field, so showProgressDialog does
 * nothing while one is held, even when given a different message or context. dismissDialog must
 * run before a new dialog can appear. isDialogVisible reports whether the held dialog is on
 * screen.
 */
package in.raltevik.payment.sdk.custom_views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import timber.log.Timber;

public class ProgressDialogHelper {
    /**
     * Null when no dialog is held; set by showProgressDialog and cleared by dismissDialog.
     */
    private static AlertDialog dialog;

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field lets the next showProgressDialog build a fresh dialog instead of
            // returning early.
            dialog = null;
        }
    }

    public static boolean isDialogVisible() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public static void showProgressDialog(Context context, String message) {
        Timber.tag("ProgressDialog").d("Showing", new Object[0]);
        // A dialog that is already held is left as is; its text is not replaced with the new
        // message.
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            // Android constants: orientation 0 is horizontal, gravity 17 is center, and -2 in the
            // layout params is wrap content.
            layout.setOrientation(0);
            layout.setPadding(30, 30, 30, 30);
            layout.setGravity(17);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 17;
            layout.setLayoutParams(layoutParams);
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setPadding(0, 0, 30, 0);
            progressBar.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams progreeBarParams = new LinearLayout.LayoutParams(-2, -2);
            progreeBarParams.gravity = 17;
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.parseColor("#000000"));
            messageView.setTextSize(20.0f);
            messageView.setLayoutParams(progreeBarParams);
            layout.addView(progressBar);
            layout.addView(messageView);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The back button can cancel the dialog, while the call below stops a touch outside it
            // from doing so.
            builder.setCancelable(true);
            builder.setView(layout);
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Window attributes are changed after show(), and the copy is set to wrap content in
            // both directions, so the dialog shrinks to fit the spinner and message.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams copy = new WindowManager.LayoutParams();
                copy.copyFrom(dialog.getWindow().getAttributes());
                copy.width = -2;
                copy.height = -2;
                dialog.getWindow().setAttributes(copy);
            }
        }
    }
}
