/*
 * Shows a static about screen with a fixed version label and two text links, each opening
 * WebViewActivity with a title and a page address passed as the "title" and "url" extras.
 */
package com.dranono.pay1.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    private TextView tncLayout, ppLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        tncLayout = (TextView) findViewById(R.id.tncTextView);
        ppLayout = (TextView) findViewById(R.id.ppTextView);

        ((TextView) findViewById(R.id.textViewVersion)).setText("13.9.1");

        // The title is read from string resources at tap time, so it follows the current locale.
        tncLayout.setOnClickListener(view -> {

            Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
            intent.putExtra("title", getString(R.string.terms_and_conditions));
            intent.putExtra("url", "https://web.merchantapp.example/tnc");
            startActivity(intent);

        });

        // Same pattern as the terms link, with the privacy policy title and page.
        ppLayout.setOnClickListener(view -> {

            Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
            intent.putExtra("title", getString(R.string.privacy_policy));
            intent.putExtra("url", "https://web.merchantapp.example/pp");
            startActivity(intent);

        });
    }
}
