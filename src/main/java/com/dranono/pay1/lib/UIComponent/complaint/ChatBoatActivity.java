/*
 * Shows the chat layout under a "Chat with us" title. The inflated binding is not kept, because
 * nothing on the screen is touched after setContentView. The toolbar's up arrow closes the screen.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.os.Bundle;
import android.view.MenuItem;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityChatBoatBinding;

/**
 * The "Chat with us" screen opened from the help options of the complaints screen.
 */
public class ChatBoatActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityChatBoatBinding.inflate(getLayoutInflater()).getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.chat_with_us);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen instead of navigating to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
