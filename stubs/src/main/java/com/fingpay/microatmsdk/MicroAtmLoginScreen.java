// Stand-in for the transaction screen of the FingPay micro-ATM SDK (com.fingpay.microatmsdk, which
// no registry serves). No card reader is ever there: the screen ends at once with a failed result,
// in the extras its callers read.
package com.fingpay.microatmsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Takes the request extras (TYPE, AMOUNT, TXN_ID ...) and answers that no reader was found. */
public class MicroAtmLoginScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDialogMessage("Micro ATM device not found");
    }

    /** Ends the screen with the given message as the transaction's failure description. */
    public void handleDialogMessage(String message) {
        Intent result = new Intent();
        result.putExtra("TRANS_STATUS", false);
        result.putExtra("MESSAGE", message);
        result.putExtra("TRANS_AMOUNT", 0.0);
        result.putExtra("BALANCE_AMOUNT", 0.0);
        result.putExtra("RRN", "");
        result.putExtra("TRANS_TYPE", "");
        result.putExtra("TYPE", getIntent().getIntExtra("TYPE", 2));
        setResult(RESULT_OK, result);
        finish();
    }
}
