package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Intent;

import com.selbetix.ubercms_bc_sdk.utils.Utils;

/**
 * Denominations of an ICICI collection, with a photo of the deposit slip. Nothing in this SDK opens it; CustomDialog closes it on an error and CustomDialog2 asks to remove the photo.
 */
public class CmsIciciDenominationsScreen extends Activity {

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

    /** CustomDialog2's "yes": drops the deposit slip photo. This screen takes none, so none is held. */
    public void removeImage() {
    }
}
