/*
 * Base class for the SafeGold screens. It turns on the Up button and keeps one lazily created
 * progress dialog that showDialog and hideDialog share. The dialog is dismissed again before the
 * screen is destroyed.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranono.pay1.BaseScreenshotActivity;

/**
 * Base of the SafeGold screens: the Up button and one progress dialog that screens and their
 * fragments show and hide around requests. Subclasses set their content view before calling
 * onCreate.
 */
public abstract class GoldBaseActivity extends BaseScreenshotActivity {

    /**
     * Created on the first showDialog and reused afterwards, so repeated requests only change its
     * message.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showDialog(String message, boolean cancelable) {
        // Showing a dialog on a finishing activity can fail, so the call is ignored at that point.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the back-press path rather than finish(), so it behaves the same as
            // the device's back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog while its window still exists, so no dialog outlives the screen.
        hideDialog();
        super.onDestroy();
    }
}
