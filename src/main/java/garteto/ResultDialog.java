/*
 * Shows a message in the shared custom dialog layout with an OK button, and on OK picks one of
 * three outcomes from two constructor flags. With handleResult false the dialog just closes. With
 * handleResult and finishOnConfirm both true the owning activity is finished. With handleResult
 * true and finishOnConfirm false the message is handed back to the activity's handleDialogMessage.
 * That last case requires the activity to be a MicroAtmLoginScreen, because it is cast to that
 * type.
 */
package garteto;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fingpay.microatmsdk.MicroAtmLoginScreen;
import com.fingpay.microatmsdk.R;

public final class ResultDialog extends Dialog {
    Activity activity;
    private boolean finishOnConfirm = false;
    private boolean handleResult = false;
    private String message;
    private TextView messageView;
    private Button okButton;

    public ResultDialog(Activity activity, String message, boolean handleResult, boolean finishOnConfirm) {
        super(activity, R.style.CustomAlertDialog);
        this.activity = activity;
        this.message = message;
        this.handleResult = handleResult;
        this.finishOnConfirm = finishOnConfirm;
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
                ResultDialog.this.dismiss();
                if (ResultDialog.this.handleResult) {
                    // finishOnConfirm is read only when handleResult is true; returning here skips
                    // the message callback.
                    if (ResultDialog.this.finishOnConfirm) {
                        ResultDialog.this.activity.finish();
                        return;
                    }
                    MicroAtmLoginScreen microAtmLoginScreen = (MicroAtmLoginScreen) ResultDialog.this.activity;
                    // Casting a null activity yields null, so this check covers a dialog built
                    // without an activity.
                    if (microAtmLoginScreen != null) {
                        microAtmLoginScreen.handleDialogMessage(ResultDialog.this.message);
                    }
                }
            }
        });
    }
}
