package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

/**
 * The end of a collection: shows the server's message and, on Done (or back), answers whoever
 * started the flow with TRANS_STATUS true and MESSAGE, as ConfirmationScreen.close does. Built in
 * code (no layout of its own in this SDK's resources).
 */
public class CmsSuccessScreen extends Activity {

    private String message;

    /** The closing answer of the flow: Eureka Forbes' post, else the OTP step's payment. */
    protected String message() {
        if (getIntent().getBooleanExtra("EUREKAFORBES_SUCCES_FLAG", false)) {
            return Globals.tataAgentPostResponse != null ? Globals.tataAgentPostResponse.getMessage() : null;
        }
        return Globals.paymentResponse != null ? Globals.paymentResponse.getMessage() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = message();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView messageTv = new TextView(this);
        messageTv.setText(Utils.isValidString(message) ? message : "Collection successful");
        root.addView(messageTv);
        Button doneBtn = new Button(this);
        doneBtn.setText("Done");
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(doneBtn);
        setContentView(root);
        // The answer is set now, so that leaving by back gives the same result as Done.
        Intent intent = new Intent();
        intent.putExtra("TRANS_STATUS", true);
        intent.putExtra("MESSAGE", message);
        setResult(Activity.RESULT_OK, intent);
    }
}
