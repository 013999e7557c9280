/*
 * Stores the chosen language, either "en" or "hi", and moves on to login.
 */
package com.dranono.pay1.ui.intro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dranono.pay1.databinding.ActivityLanguageSplashBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;

/**
 * First-start language choice: English or Hindi, kept with Pay1Library.setLanguage, then the
 * login screen.
 */
public class LanguageSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLanguageSplashBinding binding = ActivityLanguageSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.englishLayout.setOnClickListener(v -> choose("en"));
        binding.hindiLayout.setOnClickListener(v -> choose("hi"));
    }

    private void choose(String language) {
        Pay1Library.setLanguage(language);
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen from the back stack, so Back from login does not return
        // here.
        finish();
    }
}
