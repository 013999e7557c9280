/*
 * Shows a one-button message dialog. The OK tap dismisses it, then finishes the owning activity
 * when either logout or close was passed as true.
 */
package com.selbetix.ubercms_bc_sdk.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selbetix.ubercms_bc_sdk.R;

public class CustomDialogRnfi extends Dialog {
    Activity activity;
    private String msg;
    private Button okBtn;
    private TextView messageTv;
    private boolean close;
    private boolean logout;



    public CustomDialogRnfi(Activity a, String msg, boolean close, boolean logout){
        super(a, R.style.CustomAlertDialog);
        activity =a;
        this.msg= msg;
        this.close = close;
        this.logout = logout;


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must define tv_message and btn_ok; otherwise findViewById returns null and
        // the next call throws.
        setContentView(R.layout.custom_dialog_new);

        messageTv = (TextView) findViewById(R.id.tv_message);
        messageTv.setText(msg);

        okBtn = (Button) findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // logout is checked first but has the same effect as close. With both false, as in
                // (false, false), the tap only dismisses the dialog and the activity keeps
                // running.
                if(logout){
                    activity.finish();
                }
                else {
                    if (close) {
                        activity.finish();
                    }
                }
            }
        });
    }
}
