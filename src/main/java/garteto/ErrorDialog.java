/*
 * Shows a message in a custom-styled dialog with one OK button. Tapping OK dismisses the dialog
 * and, when the constructor received closeOnError as true, passes the owning activity and the same
 * message to Utils.closeError. The text is applied in onCreate, so the message must be supplied at
 * construction.
 */
package garteto;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fingpay.microatmsdk.R;
import com.fingpay.microatmsdk.utils.Utils;

public final class ErrorDialog extends Dialog {
    Activity activity;
    /**
     * When true, the OK handler calls Utils.closeError after dismissing; when false, OK only
     * closes the dialog.
     */
    private boolean closeOnError;
    private String message;
    private TextView messageView;
    private Button okButton;

    public ErrorDialog(Activity activity, String message, boolean closeOnError) {
        super(activity, R.style.CustomAlertDialog);
        this.activity = activity;
        this.message = message;
        this.closeOnError = closeOnError;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(R.layout.fingpay_custom_dialog);
        TextView textView = (TextView) findViewById(R.id.tv_message_fingpay);
        this.messageView = textView;
        textView.setText(this.message);
        Button button = (Button) findViewById(R.id.btn_ok_fingpay);
        this.okButton = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissal comes first, so the dialog is gone on both branches before any close
                // call runs.
                ErrorDialog.this.dismiss();
                if (ErrorDialog.this.closeOnError) {
                    ErrorDialog errorDialog = ErrorDialog.this;
                    Utils.closeError(errorDialog.activity, errorDialog.message);
                }
            }
        });
    }
}
