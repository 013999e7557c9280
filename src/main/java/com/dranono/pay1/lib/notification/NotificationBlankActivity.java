/*
 * Shows a blank layout and, if the launching intent carries a "url" extra, opens that URL with an
 * ACTION_VIEW intent; without the extra only the blank screen appears.
 */
package com.dranono.pay1.lib.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

public class NotificationBlankActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_blank);

        if (getIntent().hasExtra("url")){
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("url")));
            // NEW_TASK together with CLEAR_TASK starts the viewer in a fresh task, clearing any
            // existing task it would otherwise join.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }
}
