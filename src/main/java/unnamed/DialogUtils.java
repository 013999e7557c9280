package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import it.services.pspwdmt.R;

/**
 * The dialogs of the remittance screens.
 */
public final class DialogUtils {
    /**
     * Shows a progress dialog that only the code can close.
     */
    public static AlertDialog showProgress(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(progressBar).setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    /**
     * Shows the message with an OK button that closes it.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }

    /**
     * Shows the message above an OK label (id tv_ok) that closes the dialog; callers may give the
     * label another click action.
     */
    public static AlertDialog showDialog(Context context, String message) {
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        layout.addView(tvMessage);
        TextView tvOk = new TextView(context);
        tvOk.setId(R.id.tv_ok);
        tvOk.setText("OK");
        tvOk.setGravity(Gravity.END);
        tvOk.setPadding(0, padding, 0, 0);
        layout.addView(tvOk, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).setCancelable(false).create();
        tvOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
