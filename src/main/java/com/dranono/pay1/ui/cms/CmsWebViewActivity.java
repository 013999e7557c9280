package com.dranono.pay1.ui.cms;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.utility.Logs;

/**
 * Cash management (EMI collection) through the CMS SDK: opens its corporate list for this
 * retailer and location, then shows the message of the collection it returns.
 */
public class CmsWebViewActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Started by name, so that this screen does not depend on the SDK's classes.
            Intent intent = new Intent().setClassName(this, "com.selbetix.ubercms_bc_sdk.CmsScreen");
            intent.putExtra("MERCHANT_ID", Pay1Library.getUserId());
            intent.putExtra("IMEI", com.dranono.pay1.lib.UIComponent.digital_onbording.Utils.getAndroidId(this));
            try {
                intent.putExtra("LATITUDE", Double.parseDouble(Pay1Library.getLatitude()));
                intent.putExtra("LONGITUDE", Double.parseDouble(Pay1Library.getLongitude()));
            } catch (Exception e) {
                // no stored location: the SDK takes 0, 0
                Logs.d(CmsWebViewActivityKt.TAG, "no location");
            }
            startActivityForResult(intent, CmsWebViewActivityKt.RC_FING_PAY_SDK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CmsWebViewActivityKt.RC_FING_PAY_SDK) {
            return;
        }
        if (data == null || data.getStringExtra("MESSAGE") == null) {
            finish();
            return;
        }
        String title = data.getBooleanExtra("TRANS_STATUS", false) ? "Success" : "Alert";
        UIUtility.showAlertDialog(this, title, data.getStringExtra("MESSAGE"), "OK", null,
                (dialog, which) -> finish(), null);
    }
}
