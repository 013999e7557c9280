/*
 * Debug screen with one button that, after a yes/no confirmation, logs the user out, wipes the
 * default shared preferences and login data, and returns to LoginActivity.
 */
package com.dranono.pay1.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

public class DebugActivity extends BaseActivity {

    private Button button;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debug);

        button = findViewById(R.id.clearCacheButton);

        // The no button gets a null listener, so only the yes path clears anything.
        button.setOnClickListener(view -> {
            UIUtility.showAlertDialog(this, getString(R.string.confirm),
                    getString(R.string.clear_cache_message),
                    getString(R.string.yes),
                    getString(R.string.no),
                    (dialogInterface, i) -> {
                        // The cleanup runs inside the logout callback, so preferences are wiped
                        // only after Pay1Library.logout calls back.
                        Pay1Library.logout(DebugActivity.this, () -> {
                            Toast.makeText(DebugActivity.this, R.string.done, Toast.LENGTH_LONG).show();

                            SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(DebugActivity.this.getApplicationContext()).edit();
                            preferenceEditor.clear().apply();
                            Pay1Library.loginData(null);

                            // Inside these lambdas this is the DebugActivity itself; finish
                            // removes the debug screen so back does not return to it.
                            startActivity(new Intent(this, LoginActivity.class));
                            finish();
                        });
                    },
                    null);
        });
    }
}
