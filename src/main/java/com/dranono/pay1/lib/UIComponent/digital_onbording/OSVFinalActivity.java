/*
 * Final screen of the flow, with two actions: place a call to customer care, or go back to the
 * home screen.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.ui.dashboard.HomeActivity;

public class OSVFinalActivity extends BaseScreenshotActivity {

    private TextView txtcallCustomerCare;
    private TextView txtGoHome;
    private TextView txtServiceText;

    public void call_action() {
        // ACTION_CALL places the call directly without opening the dialer first, which on Android
        // requires the CALL_PHONE permission.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        phoneIntent.setData(Uri.parse("tel:0000000000"));
        startActivity(phoneIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_osvfinal);

        txtcallCustomerCare = findViewById(R.id.txtContactCustomerCare);
        txtGoHome = findViewById(R.id.txtGoHome);
        txtServiceText = findViewById(R.id.txtServiceText);
        txtcallCustomerCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call_action();
            }
        });
        txtGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OSVFinalActivity.this, HomeActivity.class);
                // CLEAR_TOP removes any activities above an existing HomeActivity in the task, and
                // finish() removes this screen too, so Back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
        });
    }
}
