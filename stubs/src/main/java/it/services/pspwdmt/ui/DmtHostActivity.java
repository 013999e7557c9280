package it.services.pspwdmt.ui;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the host screen of the partner money-transfer SDK (it.services.pspwdmt, which no
 * registry serves). It keeps the session values the app's remittance screens read from it, taken
 * from the extras it is started with ("partnerId", "partnerApiKey", "merchantCode"; the session is
 * the merchant code) and from the device, and shows the first of those screens (mobile verification).
 */
public class DmtHostActivity extends AppCompatActivity {

    private static final String FIRST_SCREEN = "app.remittance.MobileVerifyFragment";

    public static String userId;
    public static String authToken;
    public static String sessionId;
    public static String sessionToken;
    public static String agentCode;
    public static String imei;
    public static String deviceSerial;
    public static String model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("partnerId");
        authToken = getIntent().getStringExtra("partnerApiKey");
        agentCode = getIntent().getStringExtra("merchantCode");
        // Some screens send sessionToken and agentCode where others send authToken and sessionId.
        sessionToken = authToken;
        sessionId = agentCode;
        imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceSerial = Build.SERIAL;
        model = Build.MODEL;

        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment first = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), FIRST_SCREEN);
            getSupportFragmentManager().beginTransaction().add(container.getId(), first).commit();
        }
    }
}
