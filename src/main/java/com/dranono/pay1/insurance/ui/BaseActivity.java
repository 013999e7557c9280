/*
 * Base screen for the insurance activities, adding a shared progress dialog, back navigation for
 * one menu item and a local broadcast listener that sends the user to login on an authentication
 * failure. onCreate creates the dialog and registers the receiver, and onDestroy unregisters it,
 * so showDialog and hideDialog work only after super.onCreate has run.
 */
package com.dranono.pay1.insurance.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.lib.UIComponent.LoginActivity;

public class BaseActivity extends BaseScreenshotActivity {

    private ProgressDialog progressDialog;

    static {
        // Runs once when the class loads, before any subclass inflates its views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter also admits "user_not_registered", but only "auth_failure" leads
            // anywhere; other actions are ignored.
            if (intent.getAction().equals("auth_failure")) {

                Intent redirect = new Intent(BaseActivity.this, LoginActivity.class);
                // The clear flags make login replace the task's existing screens rather than stack
                // on top of them.
                redirect.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(redirect);
            }
        }
    };

    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so calling showDialog or hideDialog before onCreate would hit a null
        // dialog.
        progressDialog = new ProgressDialog(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("auth_failure");
        intentFilter.addAction("user_not_registered");
        LocalBroadcastManager.getInstance(this).registerReceiver(mApplicationReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mApplicationReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Back is triggered for this one item id, and the call still goes on to super either way.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void showDialog(String message, boolean cancel) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancel);
        progressDialog.show();
    }
}
