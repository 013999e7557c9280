/*
 * Shows one radio button per supported language, checks the one stored now, and on save stores the
 * code of the checked button and restarts the app. The button-to-code map is filled once in
 * onCreate and read twice: to set the first check and in the save handler. The initial state and
 * the saved value therefore always come from the same list.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioButton;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.databinding.ActivityChangeLanguageBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets the user pick the app's language. The choice is kept with Pay1Library.setLanguage and the
 * app restarts from its first screen, so every screen is built again in the new language.
 */
public class LanguageChangeActivity extends BaseScreenshotActivity {

    /**
     * Radio button to language code. Insertion order is kept, so both loops visit the buttons in
     * the order of the puts below.
     */
    private final Map<RadioButton, String> languages = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangeLanguageBinding binding = ActivityChangeLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        languages.put(binding.radioEnglish, "en");
        languages.put(binding.radioHindi, "hi");
        languages.put(binding.radioMarathi, "mr");
        languages.put(binding.radioGujrati, "gu");
        languages.put(binding.radioBengali, "bn");
        languages.put(binding.radioAssamese, "as");
        languages.put(binding.radioOdiya, "or");
        languages.put(binding.radioTamil, "ta");
        languages.put(binding.radioTelugu, "te");
        languages.put(binding.radioKanada, "kn");

        String current = Pay1Library.getLanguage();
        for (Map.Entry<RadioButton, String> language : languages.entrySet()) {
            // An empty stored language counts as English. With "" every button except radioEnglish
            // is unchecked.
            language.getKey().setChecked(language.getValue().equals(current.isEmpty() ? "en" : current));
        }

        binding.saveLanguage.setOnClickListener(v -> {
            // Each checked button stores its code. If none is checked, the stored language stays
            // as it was, yet the app is still restarted.
            for (Map.Entry<RadioButton, String> language : languages.entrySet()) {
                if (language.getKey().isChecked()) {
                    Pay1Library.setLanguage(language.getValue());
                }
            }
            // A logged-in user lands on the dashboard and anyone else on login. Clearing the task
            // drops every screen that was drawn in the old language.
            Intent intent = new Intent(this, Pay1Library.isLoggedIn() ? HomeActivity.class : LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
