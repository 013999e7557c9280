/*
 * Shows the review state of the user's Aadhaar and PAN documents and opens the upload screen for
 * either one. onCreate parses the stored document info JSON once and sets each status view to an
 * icon and colour, or to a not-submitted text. It wires both the label and the status of each
 * document to ProfileDocUploadActivity. The display is not refreshed afterwards, and a result from
 * the upload screen can only close this activity.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDocumentActivity extends BaseScreenshotActivity {

    /**
     * Shared request code for both upload launches; onActivityResult acts only on results carrying
     * it.
     */
    private final int PROFILE_REQUEST = 1001;
    protected Toolbar toolbar;
    protected TextView aadharCard, aadharStatus, panCard, pamStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_profile_documents);

        String documentInfo = Pay1Library.getDocumentInfo();

        toolbar = findViewById(R.id.toolbar);
        aadharCard = findViewById(R.id.aadharCard);
        aadharStatus = findViewById(R.id.aadharStatus);
        panCard = findViewById(R.id.panCard);
        pamStatus = findViewById(R.id.pamStatus);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {

            JSONObject doc = new JSONObject(documentInfo);

            // All three statuses are read before any view is updated. If any key on these paths is
            // missing, the JSONException skips both documents and their status views keep their
            // layout text.
            String aadhar_front = doc.getJSONObject("doc_info").getJSONObject("document").getJSONObject("25").getJSONObject("aadhar_front").getString("pay1_status");
            String aadhar_back = doc.getJSONObject("doc_info").getJSONObject("document").getJSONObject("25").getJSONObject("aadhar_back").getString("pay1_status");
            String pan = doc.getJSONObject("doc_info").getJSONObject("document").getJSONObject("25").getJSONObject("pan").getString("pay1_status");

            // The Aadhaar status is taken from the worse of the front and back statuses
            if (aadhar_front.equals("REJECTED") || aadhar_back.equals("REJECTED")) {

                // Reached when either side is REJECTED, for example front APPROVED and back
                // REJECTED; the text is emptied and the state is shown through the drawable and
                // colour helpers.
                aadharStatus.setText("");

                UIUtility.setRightDrawable(ProfileDocumentActivity.this, aadharStatus, R.drawable.ic_cancel_black_24dp);
                UIUtility.setTextViewDrawableColor(aadharStatus, R.color.colorError);
            } else if (aadhar_front.equals("INPROCESS") || aadhar_back.equals("INPROCESS")) {

                // Reached only when neither side is REJECTED and at least one is INPROCESS; front
                // APPROVED with back INPROCESS lands here.
                aadharStatus.setText("");

                UIUtility.setRightDrawable(ProfileDocumentActivity.this, aadharStatus, R.drawable.ic_info_black_16dp);
                UIUtility.setTextViewDrawableColor(aadharStatus, R.color.colorPending);
            } else if (aadhar_front.equals("APPROVED") || aadhar_back.equals("APPROVED")) {

                // Once the earlier checks fail, one APPROVED side is enough, so front APPROVED
                // with an unmatched back value still shows the success icon.
                aadharStatus.setText("");

                UIUtility.setRightDrawable(ProfileDocumentActivity.this, aadharStatus, R.drawable.ic_success);
            } else {
                // Neither side matches any of the three exact, case-sensitive values.
                aadharStatus.setText(R.string.not_submitted);
            }

            // PAN has a single status and goes through the same order of checks.
            if (pan.equals("REJECTED")) {

                pamStatus.setText("");

                UIUtility.setRightDrawable(ProfileDocumentActivity.this, pamStatus, R.drawable.ic_cancel_black_24dp);
                UIUtility.setTextViewDrawableColor(pamStatus, R.color.colorError);
            } else if (pan.equals("INPROCESS")) {

                pamStatus.setText("");

                UIUtility.setRightDrawable(ProfileDocumentActivity.this, pamStatus, R.drawable.ic_info_black_16dp);
                UIUtility.setTextViewDrawableColor(pamStatus, R.color.colorPending);
            } else if (pan.equals("APPROVED")) {

                pamStatus.setText("");

                UIUtility.setRightDrawable(ProfileDocumentActivity.this, pamStatus, R.drawable.ic_success);
            } else {
                pamStatus.setText(R.string.not_submitted);
            }

        } catch (JSONException e) {
            // Only the stack trace is logged; the click listeners below are still attached.
            e.printStackTrace();
        }

        // DOC_TYPE 1 is sent for the Aadhaar views and DOC_TYPE 2 for the PAN views.
        View.OnClickListener profile_listener = v -> {

            Intent intent = new Intent(ProfileDocumentActivity.this, ProfileDocUploadActivity.class);
            intent.putExtra(ProfileDocUploadActivity.DOC_TYPE, 1);
            startActivityForResult(intent, PROFILE_REQUEST);
        };

        View.OnClickListener profile_listener1 = v -> {

            Intent intent = new Intent(ProfileDocumentActivity.this, ProfileDocUploadActivity.class);
            intent.putExtra(ProfileDocUploadActivity.DOC_TYPE, 2);
            startActivityForResult(intent, PROFILE_REQUEST);
        };

        aadharCard.setOnClickListener(profile_listener);
        aadharStatus.setOnClickListener(profile_listener);
        panCard.setOnClickListener(profile_listener1);
        pamStatus.setOnClickListener(profile_listener1);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(base));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up button closes the screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PROFILE_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing EVENT_TYPE reads as 0 and, like any value other than 2, leaves the screen
            // open with its old statuses.
            switch (data.getIntExtra(ProfileDocUploadActivity.EVENT_TYPE, 0)) {
                case 2:
                    finish();
                    break;

            }
        }
    }
}
