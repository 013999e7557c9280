/*
 * Shows a message dialog without a title and with a single OK button. The tap's effect on the
 * owning activity depends on the flags given to the constructor. With close set, the flags are
 * tested in a fixed order: uber, history, denom, ref, home, then not alert. The first match either
 * casts the activity to the matching screen and calls its closeError with the message, or finishes
 * the activity. Without close, the tap only dismisses the dialog. Each casting branch requires the
 * activity to be that screen type; otherwise a ClassCastException is thrown.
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
import com.selbetix.ubercms_bc_sdk.CmsTataDenominationsScreen;
import com.selbetix.ubercms_bc_sdk.ConfirmationScreen;
import com.selbetix.ubercms_bc_sdk.HistoryScreen;
import com.selbetix.ubercms_bc_sdk.LoginScreen;
import com.selbetix.ubercms_bc_sdk.R;
import com.selbetix.ubercms_bc_sdk.ReferenceScreen;

public class CustomDialog extends Dialog {
    Activity activity;
    private String msg;
    private Button okBtn;
    private TextView messageTv;
    private boolean close;
    private boolean isTata;
    private boolean uber,history,denom,ref,home;
    private boolean alert;


    /**
     * Leaves home and alert false. With close true and none of uber, history, denom or ref set, a
     * tap therefore reaches the LoginScreen branch.
     */
    public CustomDialog(Activity a, String msg, boolean close, boolean uber,boolean history,boolean denom,boolean ref,boolean home){
        super(a, R.style.CustomAlertDialog);
        activity =a;
        this.msg= msg;
        this.close = close;
        this.uber = uber;
        this.history =history;
        this.denom =denom;
        this.ref = ref;

    }

    /**
     * All the screen flags stay false. With close true and home false, a tap casts the activity to
     * LoginScreen and finishes it. With home true, any activity is finished.
     */
    public CustomDialog(Activity context, String msg, boolean close,boolean home) {
        super(context, R.style.CustomAlertDialog);
        this.activity = context;
        this.msg= msg;
        this.close = close;
        this.home = home;
    }
    /**
     * With isForAlert true and home false, a close-true tap passes every branch without a match.
     * The dialog is dismissed and the activity stays open.
     */
    public CustomDialog(Activity context, String msg, boolean close,boolean home,boolean isForAlert) {
        super(context, R.style.CustomAlertDialog);
        this.activity = context;
        this.msg= msg;
        this.close = close;
        this.home = home;
        this.alert = isForAlert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fingpay_custom_dialog);

        messageTv = (TextView) findViewById(R.id.tv_message_fingpay);
        messageTv.setText(msg);

        okBtn = (Button) findViewById(R.id.btn_ok_fingpay);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before routing, so it is already gone when closeError or
                // finish runs.
                dismiss();
                if (close) {
                    if (uber) {

                        ConfirmationScreen cs = (ConfirmationScreen) activity;
                        if (cs != null) {
                            cs.closeError(msg);
                        }
                    }
                    else if(history){
                        HistoryScreen hs =(HistoryScreen) activity;
                        if(hs!=null){
                            // In this branch the activity finishes before closeError receives the
                            // message.
                            activity.finish();
                            hs.closeError(msg);
                        }
                    }

                    else if(denom){
                        // isTata chooses between the two denomination screens. The cast must match
                        // the activity that was actually passed in.
                        if(isTata) {
                            CmsTataDenominationsScreen cmsTataDs = (CmsTataDenominationsScreen) activity;
                            if (cmsTataDs != null) {
                                cmsTataDs.closeError(msg);
                            }
                        }
                        else{
                            CmsIciciDenominationsScreen cmsIciciDs = (CmsIciciDenominationsScreen) activity;
                            if (cmsIciciDs != null) {
                                cmsIciciDs.closeError(msg);
                            }
                        }
                    }
                    else if(ref){
                        ReferenceScreen referenceScreen = (ReferenceScreen) activity;
                        if (referenceScreen != null) {
                            referenceScreen.closeError(msg);
                        }
                    }
                    else if(home){
                        activity.finish();
                    }
                    else if(!alert) {
                        LoginScreen loginScreen =(LoginScreen) activity;
                        if(loginScreen!=null){
                            activity.finish();

                        }
                    }
                }
                else {
                    // When close is false, no activity method is called; the tap just closes the
                    // dialog.
                    dismiss();
                }
            }
        });
    }
}
