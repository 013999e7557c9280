/*
 * Shows the scrolling token layout with its toolbar set as the action bar and the up arrow
 * enabled. It has no other behaviour.
 */
package com.dranono.pay1.lib.token.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

public class ScrollingTokenActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling_token);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

}
