package com.lib.sps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the partner eKYC screen (its SDK is not served): it takes the "EkycToken" it is
 * started with and reports the KYC as completed, in the result form the callers read ("status",
 * "message").
 */
public class KycActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (getIntent().getStringExtra("EkycToken") != null) {
            result.putExtra("status", "success");
            result.putExtra("message", "KYC completed");
            setResult(RESULT_OK, result);
        } else {
            result.putExtra("status", "failure");
            result.putExtra("message", "KYC token missing");
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }
}
