package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Intent;

import com.selbetix.ubercms_bc_sdk.utils.Utils;

/**
 * A collection's reference entry. Nothing in this SDK opens it; CustomDialog closes it on an error.
 */
public class ReferenceScreen extends Activity {

    /**
     * Error exit, called by CustomDialog when its alert closes: answers the caller with
     * TRANS_STATUS false and the message, as ConfirmationScreen.closeError does.
     */
    public void closeError(String message) {
        Intent intent = new Intent();
        intent.putExtra("TRANS_STATUS", false);
        intent.putExtra("MESSAGE", message);
        setResult(Utils.isValidString(message) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        finish();
    }
}
