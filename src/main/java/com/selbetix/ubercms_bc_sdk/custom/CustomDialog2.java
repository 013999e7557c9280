/*
 * Shows a yes/no confirmation dialog with the given message. Yes dismisses it and calls
 * removeImage on the owning activity, which must be a CmsIciciDenominationsScreen. No only
 * dismisses it.
 */
package com.selbetix.ubercms_bc_sdk.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selbetix.ubercms_bc_sdk.CmsIciciDenominationsScreen;
import com.selbetix.ubercms_bc_sdk.R;

public class CustomDialog2 extends Dialog {
    Activity activity;
    private String msg;
    private TextView messageTv;
    private Button yesBtn;
    private Button noBtn;



    public CustomDialog2(Activity context, String msg) {
        super(context, R.style.CustomAlertDialog);
        this.activity = context;
        this.msg= msg;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog2);

        messageTv = (TextView) findViewById(R.id.tv_message);
        messageTv.setText(msg);

        yesBtn = (Button) findViewById(R.id.btn_yes);
        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // The cast throws ClassCastException if a different activity type created the
                // dialog. The null check only covers a null activity.
                CmsIciciDenominationsScreen  cmsIciciDs = (CmsIciciDenominationsScreen) activity;
                if (cmsIciciDs != null) {
                    cmsIciciDs.removeImage();
                }
            }
        });
        noBtn = (Button) findViewById(R.id.btn_no);
        noBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves the screen and its image untouched.
                dismiss();
            }
        });


    }
}
