/*
 * Launch entry point: it stores a fresh SecureRandom value in the shared APP_TOKEN, opens
 * PaymentActivity and finishes itself so Back skips it; any exception is only printed.
 */
package in.raltevik.payment.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;

public class AppLaunchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            RaltevikPaymentConstants.APP_TOKEN = new SecureRandom().nextInt();
            Intent intent = new Intent(this, PaymentActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
