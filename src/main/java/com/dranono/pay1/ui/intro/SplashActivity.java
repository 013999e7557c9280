/*
 * Shows the version, waits SPLASH_DELAY_MS on the main thread, then opens exactly one next screen
 * and finishes.
 */
package com.dranono.pay1.ui.intro;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivitySplashBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import javax.inject.Inject;

/**
 * The launcher: shows the app version for a moment, then asks for the language on first start
 * and goes on to the login screen, or to the dashboard when a session is kept.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * 1500 ms, that is 1.5 seconds.
     */
    static final long SPLASH_DELAY_MS = 1500;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so that onDestroy removes the very instance that was posted.
     */
    private final Runnable next = this::openNextScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The version is blank when the package lookup fails.
        binding.versionInfo.setText(getString(R.string.version_info, versionName()));
        handler.postDelayed(next, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // Leaving during the wait, for example with Back, cancels the pending jump, so no screen
        // opens after this one is gone.
        handler.removeCallbacks(next);
        super.onDestroy();
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void openNextScreen() {
        // A missing language comes first: a logged-in user with no language still gets the
        // language screen. With a language set, a kept session leads to HomeActivity and otherwise
        // to LoginActivity.
        Class<?> next = TextUtils.isEmpty(Pay1Library.getLanguage()) ? LanguageSplashActivity.class
                : Pay1Library.isLoggedIn() ? HomeActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
