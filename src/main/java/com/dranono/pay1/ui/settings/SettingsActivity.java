/*
 * Settings menu screen. onCreate binds each menu entry in the layout to a click handler that opens
 * another screen. Changing the number or the PIN requires a logged-in user; otherwise the user
 * sees an error dialog titled with the settings string.
 */
package com.dranono.pay1.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.ForgetPasswordActivity;
import com.dranono.pay1.lib.UIComponent.LanguageChangeActivity;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.base.CustomTextView;

public class SettingsActivity extends BaseActivity {
    private CustomTextView language,changeNumber, changePin, about,debug;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        language = (CustomTextView) findViewById(R.id.language);
        changeNumber = (CustomTextView) findViewById(R.id.changeNumber);
        changePin = (CustomTextView) findViewById(R.id.changePin);
        debug = (CustomTextView) findViewById(R.id.debug);
        about = (CustomTextView) findViewById(R.id.about);

        language.setOnClickListener(view -> {
            startActivity(new Intent(this,LanguageChangeActivity.class));
        });

        // Opens the number-change screen, whose flow ends on the OTP verification screen.
        changeNumber.setOnClickListener(view -> {
            if (Pay1Library.isLoggedIn()) {
                startActivity(new Intent(SettingsActivity.this, ChangeNumberActivity.class));
            } else {
                showError(getString(R.string.setting), getString(R.string.please_login));
            }

        });

        // The PIN change reuses the forgot-password screen. It passes a title override, the stored
        // mobile number and CALL_API set to true, so that screen can act on this number without
        // asking for it.
        changePin.setOnClickListener(view ->  {
            if (Pay1Library.isLoggedIn()) {
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                intent.putExtra("name", getString(R.string.change_pin));
                intent.putExtra(ForgetPasswordActivity.MOBILE, Pay1Library.getUserMobileNumber());
                intent.putExtra(ForgetPasswordActivity.CALL_API, true);
                startActivity(intent);
            } else {
                showError(getString(R.string.setting), getString(R.string.please_login));
            }
        });

        // Debug and about open without a login check.
        debug.setOnClickListener(view -> startActivity(new Intent(this,DebugActivity.class)));
        about.setOnClickListener(view -> startActivity(new Intent(this,AboutActivity.class)));


    }
}
