package com.dranono.pay1.banking_service.aeps.aepsmposfailure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the AEPS / mPOS failure screen for a server "detail_error" object.
 */
public class AepsMposFailurConstant {

    /**
     * failureResponse is the detail_error JSON text; AepsMposFailureActivity reads it from the
     * "failure_reponse" extra.
     */
    public static void showAepsMposFailure(Context context, String failureResponse) {
        Intent intent = new Intent(context, AepsMposFailureActivity.class);
        intent.putExtra("failure_reponse", failureResponse);
        // A context that is not an activity can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
