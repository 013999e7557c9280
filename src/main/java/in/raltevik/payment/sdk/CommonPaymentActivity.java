/*
 * Runs one transaction per launch. storeIntentData copies the caller's extras into the
 * RaltevikPaymentConstants singleton and must run before navigatePaymentScreen, which reads the
 * transaction type and amount it sets. After terminalLogin succeeds through PaymentManager,
 * navigatePaymentScreen picks one of four paths: the AEPS fragment, the UPI QR dialog, card
 * detection, or the amount form. Each path ends in completeTransaction or exitActivity, which set
 * the result code and finish. transactionAmount, kept in paise, and transactionSuccessResultData,
 * whose entries become the result extras, are the state shared between these steps.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

import in.raltevik.payment.sdk.aeps.AepsDetectFragment;
import in.raltevik.payment.sdk.app.BaseLocation;
import in.raltevik.payment.sdk.app.SdkLocation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen the SDK runs in: it takes the caller's request from the intent, logs the terminal in,
 * opens the screen of the requested transaction (amount, card, AEPS or UPI) and hands the result
 * back to the caller. PaymentActivity adds the card reader steps; LoginActivity the login form.
 */
public class CommonPaymentActivity extends AppCompatActivity {

    /** The running payment screen. */
    public static CommonPaymentActivity paymentActivity;

    /**
     * Looked up in onCreate, so they are null before it runs. navigatePaymentScreen hides
     * splashScreen, and a tap on keyInjectionRetry restarts card detection.
     */
    public View splashScreen;
    public TextView progressBarText;
    public View round_progress_bar;
    public View keyInjectionRetry;

    /** Amount of the transaction in paise. */
    public double transactionAmount;
    /**
     * Taken from the MOBILE_NUMBER extra and copied to the constants only when present.
     */
    public String mobileNumber;
    /**
     * Raw bytes of the LOGO extra, null when absent; handed to CardDetectFragment when the UPI
     * result is shown.
     */
    public byte[] logo;
    public CardDetectFragment cardDetectionFragment;
    /**
     * Filled by an AEPS success or a confirmed UPI payment; completeTransaction turns each entry
     * into an extra of the result intent.
     */
    public HashMap<String, String> transactionSuccessResultData;

    /**
     * Receives true once a location is known, false when the lookup found none.
     */
    public interface LocationCallback {
        void onResult(boolean result);
    }

    public interface MerchantAuthStatusInterface {
        void authStatus(boolean status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_payment);
        splashScreen = findViewById(R.id.splash);
        progressBarText = findViewById(R.id.progressBarText);
        round_progress_bar = findViewById(R.id.progressBar);
        keyInjectionRetry = findViewById(R.id.retry_txt);
        // A retry never starts in fallback mode.
        keyInjectionRetry.setOnClickListener(v -> startCardDetection(false));
        // Registers this screen as the current activity of the PaymentManager singleton on every
        // create.
        PaymentManager.getInstance().setCurrentActivity(this);
    }

    /**
     * Copies the caller's request (transaction type, amount, login, custom fields ...) into the
     * SDK settings and returns the intent.
     */
    public Intent storeIntentData() {
        Intent intent = getIntent();
        RaltevikPaymentConstants constants = RaltevikPaymentConstants.getInstance();
        // The default is the type already stored, so a missing extra keeps it.
        int type = intent.getIntExtra("TRANSACTION_TYPE", constants.TRANSACTION_TYPE);
        // A negative type, whether passed or the stored default, leaves both settings untouched.
        if (type >= 0) {
            constants.setTransactionType(type);
            PaymentManager.getInstance().setTransactionType(type);
        }
        // Each flag keeps its current value when its extra is missing.
        constants.setIsDebug(intent.getBooleanExtra("DEBUG_MODE", constants.IS_DEBUG));
        constants.setIsProduction(intent.getBooleanExtra("PRODUCTION", constants.IS_PRODUCTION));
        constants.setRetryTxn(intent.getBooleanExtra("RETRY_TXN", constants.RETRY_TXN));
        // Read as whole paise, so 12550 means 125.50 rupees. A missing extra gives 0, which
        // navigatePaymentScreen treats as no amount given.
        transactionAmount = intent.getIntExtra("AMOUNT", 0);
        // A LOGIN_ID switches the SDK to serving a calling app, so isApp turns false and a login
        // that needs a form ends the SDK instead of opening LoginActivity.
        if (intent.getStringExtra("LOGIN_ID") != null) {
            constants.setExtApp(true);
            constants.setLoginType(constants.LOGIN_TYPE_SDK);
            constants.setLoginId(intent.getStringExtra("LOGIN_ID"));
            constants.setLoginPassword(intent.getStringExtra("LOGIN_PASSWORD"));
        }
        logo = intent.getByteArrayExtra("LOGO");
        mobileNumber = intent.getStringExtra("MOBILE_NUMBER");
        if (mobileNumber != null) {
            constants.setMobileNumber(mobileNumber);
        }
        // Each of these is set only when its key is present, so a value stored earlier survives a
        // missing key.
        if (intent.hasExtra("CRN_U")) {
            constants.setCRN_U(intent.getStringExtra("CRN_U"));
        }
        if (intent.hasExtra("CUSTOM_FIELD1")) {
            constants.setCustomField1(intent.getStringExtra("CUSTOM_FIELD1"));
        }
        // Both coordinates are needed. Reading them through get and String.valueOf accepts either
        // number or text extras, so a double 12.97 is stored as "12.97".
        if (intent.hasExtra("LATITUDE") && intent.hasExtra("LONGITUDE")) {
            constants.setLatitude(String.valueOf(intent.getExtras().get("LATITUDE")));
            constants.setLongitude(String.valueOf(intent.getExtras().get("LONGITUDE")));
        }
        return intent;
    }

    /** True when the SDK runs as its own app rather than for a calling app. */
    public boolean isApp() {
        return !RaltevikPaymentConstants.getInstance().EXT_APP;
    }

    /** AEPS transactions must carry the terminal's location. */
    public boolean needLocation(int transactionType) {
        // Every type numbered from AEPS_BALANCE_ENQUIRY through AEPS_AUTHENTICATION, both
        // included, counts as AEPS.
        return transactionType >= RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY
                && transactionType <= RaltevikPaymentConstants.AEPS_AUTHENTICATION;
    }

    /**
     * Reports true when the caller gave the location, or when the location service (the one set
     * on the SDK, else the given one) finds it.
     */
    public void checkLocation(BaseLocation location, LocationCallback callback) {
        RaltevikPaymentConstants constants = RaltevikPaymentConstants.getInstance();
        // Coordinates already stored, for example from the intent, skip the lookup entirely.
        if (Utils.isStrNotEmpty(constants.LATITUDE) && Utils.isStrNotEmpty(constants.LONGITUDE)) {
            callback.onResult(true);
            return;
        }
        // A location source set on the SDK takes precedence over the one passed in.
        BaseLocation source = constants.getBaseLocation() != null ? constants.getBaseLocation() : location;
        // Answers asynchronously. When no location is found, the stored location is left unchanged
        // and false is reported.
        source.requestLocation(latLng -> {
            if (latLng != null) {
                // The provider string only labels the Location object.
                Location found = new Location("sdk");
                found.setLatitude(latLng.getLatitude());
                found.setLongitude(latLng.getLongitude());
                constants.setLocation(found);
            }
            callback.onResult(latLng != null);
        });
    }

    /** Logs the terminal in with the caller's credentials, then opens the payment screen. */
    public void terminalLogin(String loginId, String loginPassword, final SdkLocation location) throws JSONException {
        // The listener may be called off the main thread, so work that touches views is posted
        // with runOnUiThread; exitActivity posts itself.
        PaymentManager.getInstance().login(loginId, loginPassword, new LoginListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    try {
                        navigatePaymentScreen(location);
                    } catch (JSONException e) {
                        // A failure while checking whether the transaction is allowed ends the SDK
                        // the same way a refusal does.
                        exitActivity("Transaction not allowed");
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Every login failure path returns LOGIN_FAILED to the caller rather than
                // TRANSACTION_CANCELLED.
                exitActivity(message, RaltevikPaymentConstants.LOGIN_FAILED);
            }

            @Override
            public void requestVerifyOtp() {
                // OTP verification needs a form this screen does not have.
                loginFormNeeded();
            }

            @Override
            public void onVerifyOtpFailure(String message) {
                exitActivity(message, RaltevikPaymentConstants.LOGIN_FAILED);
            }

            @Override
            public void requestChangePassword(boolean forgot) {
                loginFormNeeded();
            }

            @Override
            public void onChangePasswordSuccess() {
            }

            @Override
            public void onChangePasswordFailure(String message) {
                exitActivity(message, RaltevikPaymentConstants.LOGIN_FAILED);
            }
        });
    }

    private void loginFormNeeded() {
        // As its own app, the SDK opens LoginActivity for a result under request code
        // LOGIN_SUCCESS, which onActivityResult handles. A calling app instead gets LOGIN_FAILED.
        runOnUiThread(() -> {
            if (isApp()) {
                goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, getIntent());
            } else {
                exitActivity("Login needs the terminal user", RaltevikPaymentConstants.LOGIN_FAILED);
            }
        });
    }

    /** Opens the screen of the requested transaction, if the terminal may make it. */
    public void navigatePaymentScreen(SdkLocation location) throws JSONException {
        // The type was set by storeIntentData.
        int type = PaymentManager.getInstance().getTransactionType();
        // Checked before anything is shown, so a refused type never hides the splash.
        if (!TerminalParameters.getInstance().checkIfTransactionisAllowed(type)) {
            exitActivity("Transaction not allowed");
            return;
        }
        if (splashScreen != null) {
            splashScreen.setVisibility(View.GONE);
        }
        // AEPS types go to their own screen whatever the amount is, with a heading derived from
        // the type.
        if (type >= RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY && type <= RaltevikPaymentConstants.AEPS_AUTHENTICATION) {
            loadFragment(new AepsDetectFragment(this, Utils.getTransactionTypeForHeading(type)));
        } else if (transactionAmount > 0 && type == RaltevikPaymentConstants.UPI) {
            showUpiScanToPayDialog();
        } else if (transactionAmount > 0 || !needsAmount(type)) {
            startCardDetection(false);
        } else {
            loadFragment(new AmountFragment());
        }
    }

    /**
     * Only these four types may run without an amount.
     */
    private static boolean needsAmount(int type) {
        return type != RaltevikPaymentConstants.BALANCE_ENQUIRY && type != RaltevikPaymentConstants.VOID
                && type != RaltevikPaymentConstants.REFUND && type != RaltevikPaymentConstants.BALANCE_ENQUIRY_NCMC;
    }

    /** Starts a card transaction; the card screens override it. */
    public void startCardDetection(boolean isFallback, long additionalAmount) {
    }

    /**
     * Passes an additional amount of 0.
     */
    public void startCardDetection(boolean isFallback) {
        startCardDetection(isFallback, 0);
    }

    /**
     * A retry takes the same path as a fresh start.
     */
    public void retryTransaction(boolean isFallback) {
        startCardDetection(isFallback);
    }

    /** Voids (or refunds) the transaction picked from the terminal's list. */
    public void returnTransaction(final TransactionModel transactionModel) {
        // Runs doVoid on a new thread so its work stays off the main thread; its outcome is not
        // observed here.
        new Thread(() -> PaymentManager.getInstance().doVoid(transactionModel)).start();
    }

    /** Runs the AEPS transaction entered on the AEPS screen. */
    public void startFingerPrintScanner() {
        // Does nothing unless the AEPS screen is the fragment currently shown in the payment
        // container.
        final Fragment current = getSupportFragmentManager().findFragmentById(R.id.payment_frame_container);
        if (!(current instanceof AepsDetectFragment)) {
            return;
        }
        final AepsDetectFragment aeps = (AepsDetectFragment) current;
        // Decided once, before the thread starts, and used by every callback to choose between the
        // authentication and the transaction path.
        final boolean authentication = PaymentManager.getInstance().getTransactionType() == RaltevikPaymentConstants.AEPS_AUTHENTICATION;
        aeps.showProgressScreen("Processing...");
        new Thread(() -> {
            // A latch of count 1 handed to PaymentManager with the listener; nothing in this
            // method waits on it.
            java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
            // Uses the last six digits of the millisecond clock, zero-padded: 5004217 % 1000000 =
            // 4217, which becomes "004217". Locale.US keeps the digits ASCII.
            String stan = String.format(java.util.Locale.US, "%06d", (int) (System.currentTimeMillis() % 1000000));
            in.raltevik.payment.sdk.aeps.AepsTransactionListener listener = new in.raltevik.payment.sdk.aeps.AepsTransactionListener() {
                @Override
                public void transactionSuccess(HashMap<String, String> resultData, String message) {
                    // Kept so that completeTransaction can return it as result extras.
                    transactionSuccessResultData = resultData;
                    if (authentication) {
                        aeps.transactionAuthenticationSuccess(resultData, message);
                    } else {
                        aeps.transactionSuccess(resultData, message);
                    }
                }

                @Override
                public void transactionFailed(String message, String transactionId) {
                    if (authentication) {
                        aeps.transactionAuthenticationFailed(message);
                    } else {
                        // A failed AEPS transaction, unlike a failed authentication, ends the
                        // whole SDK with TRANSACTION_CANCELLED.
                        runOnUiThread(() -> cancelTransaction(message));
                    }
                }

                @Override
                public void keyExchangeRequired(String message) {
                    // The dialog must be built on the main thread.
                    runOnUiThread(() -> confirmKeyExchangeLogout());
                }
            };
            if (authentication) {
                PaymentManager.getInstance().doAepsMerchantAuthTransaction(latch, stan, listener);
            } else {
                PaymentManager.getInstance().doAepsTransaction(latch, stan, listener);
            }
        }).start();
    }

    /**
     * Returns the amount in paise.
     */
    public double getTrasactionamount() {
        return transactionAmount;
    }

    public void setTransactionamount(double amount) {
        transactionAmount = amount;
    }

    /**
     * commitAllowingStateLoss lets this run after the state has been saved, for instance from a
     * late network callback, without throwing; the fragment change may then be lost if the
     * activity is restored.
     */
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.payment_frame_container, fragment)
                .commitAllowingStateLoss();
    }

    /** Closes the keyboard of the amount form before the card screen takes over. */
    public void disableForm() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input service and a focused view both exist.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Copies every extra of the given intent and finishes this screen, so no result comes back
     * here.
     */
    public void goActivity(Class<?> activity, Intent extras) {
        Intent intent = new Intent(this, activity);
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Keeps this screen open; the outcome arrives in onActivityResult under requestCode.
     */
    public void goActivity(Class<?> activity, int requestCode, Intent extras) {
        Intent intent = new Intent(this, activity);
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        startActivityForResult(intent, requestCode);
    }

    /** Asks whether to leave the transaction; yes cancels it. */
    public void confirmTransactionDialog() {
        // No only dismisses the dialog; the transaction continues.
        new AlertDialog.Builder(this)
                .setTitle("Cancel transaction")
                .setMessage("Do you want to cancel this transaction?")
                .setPositiveButton("Yes", (dialog, which) -> cancelTransaction("Transaction cancelled by user"))
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * The host wants new keys: the terminal is logged out and the keys marked missing, so the
     * next start logs in and fetches them again.
     */
    public void confirmKeyExchangeLogout() {
        // Cannot be dismissed, so the user must acknowledge it. The keys are marked missing before
        // logout, so the next start redoes the key exchange.
        new AlertDialog.Builder(this)
                .setTitle("Key exchange required")
                .setMessage("The terminal keys must be fetched again. You will be logged out.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    TerminalParameters.getInstance().setKeyExchangeCompleted(false);
                    PaymentManager.getInstance().logout();
                    exitActivity("Key exchange required");
                })
                .show();
    }

    /** Ends the SDK with the transaction's result after delayMillis. */
    public void completeTransaction(int delayMillis, boolean success) {
        // Posts to the main looper even when the delay is 0, so the result is set and the screen
        // finished only after the currently running work is done.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent result = new Intent();
            if (transactionSuccessResultData != null) {
                for (Map.Entry<String, String> entry : transactionSuccessResultData.entrySet()) {
                    result.putExtra(entry.getKey(), entry.getValue());
                }
            }
            // The result code depends only on success; the extras are the same either way.
            setResult(success ? RaltevikPaymentConstants.TRANSACTION_COMPLETED : RaltevikPaymentConstants.TRANSACTION_CANCELLED, result);
            finish();
        }, delayMillis);
    }

    /**
     * Identical to exitActivity(message); both return TRANSACTION_CANCELLED.
     */
    public void cancelTransaction(String message) {
        exitActivity(message, RaltevikPaymentConstants.TRANSACTION_CANCELLED);
    }

    /** Ends the SDK without a transaction, telling the caller why. */
    public void exitActivity(String message) {
        exitActivity(message, RaltevikPaymentConstants.TRANSACTION_CANCELLED);
    }

    /**
     * Posts to the main thread, so it can be called from network or worker threads. The toast
     * appears only for a non-null message, but the message extra is always added, even when null.
     */
    private void exitActivity(final String message, final int resultCode) {
        runOnUiThread(() -> {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
            Intent result = new Intent();
            result.putExtra("message", message);
            setResult(resultCode, result);
            finish();
        });
    }

    /**
     * Asks the host for a dynamic UPI QR of the amount, shows it, and once the customer says it is
     * paid, looks the transaction up and shows its result.
     */
    public void showUpiScanToPayDialog() {
        ApiRequest request = new ApiRequest();
        // The host takes rupees: 12550 paise becomes 125.5.
        request.amount = transactionAmount / 100;
        request.tid = TerminalParameters.getInstance().getTid();
        request.transaction_group = "upi";
        request.payment_method = "upi";
        request.transaction_type = "sale";
        PaymentManager.getInstance().setCustomFields(request);
        ApiClient.getInstance().getUpiQrCode(request, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse body = response.body();
                // A non-200 code, an empty body or a missing qr_code all end the SDK with the same
                // message.
                if (response.code() != 200 || body == null || body.qr_code == null) {
                    exitActivity("Failed to generate the UPI QR");
                    return;
                }
                showUpiQr(body);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                exitActivity("Failed to generate the UPI QR");
            }
        });
    }

    private void showUpiQr(final ApiResponse qr) {
        ImageView image = new ImageView(this);
        try {
            // Draws the payload as a 512 by 512 QR, one pixel per module cell, black where set.
            // RGB_565 has no alpha, which the two opaque colours do not need. A payload the
            // encoder rejects lands in the catch and ends the SDK.
            BitMatrix matrix = new QRCodeWriter().encode(qr.qr_code, BarcodeFormat.QR_CODE, 512, 512);
            Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
            for (int x = 0; x < 512; x++) {
                for (int y = 0; y < 512; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            image.setImageBitmap(bitmap);
        } catch (Exception e) {
            exitActivity("Failed to generate the UPI QR");
            return;
        }
        // Cannot be dismissed. Paid looks up the transaction id that came with the QR, and Close
        // cancels.
        new AlertDialog.Builder(this)
                .setTitle("Scan & Pay")
                .setView(image)
                .setCancelable(false)
                .setPositiveButton("Paid", (dialog, which) -> checkUpiStatus(qr.transaction_id))
                .setNegativeButton("Close", (dialog, which) -> cancelTransaction("Transaction cancelled by user"))
                .show();
    }

    /**
     * Looks the status up once, with no polling. Only a status of "success", in any letter case,
     * counts as paid.
     */
    private void checkUpiStatus(final String transactionId) {
        ApiClient.getInstance().getTransactionStatusById(transactionId, new Callback<TransactionModel>() {
            @Override
            public void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {
                TransactionModel model = response.body();
                if (response.code() == 200 && model != null && "success".equalsIgnoreCase(model.status)) {
                    HashMap<String, String> result = new HashMap<>();
                    // The result carries transaction_id and amount, and rrn only when the host
                    // returned one.
                    result.put("transaction_id", model._id);
                    if (model.rrn != null) {
                        result.put("rrn", model.rrn);
                    }
                    result.put("amount", String.valueOf(model.amount));
                    transactionSuccessResultData = result;
                    // Shows the confirmed payment on the card result screen, with the amount in
                    // rupees.
                    cardDetectionFragment = new CardDetectFragment("Scan & Pay", transactionAmount / 100, "", logo, (PaymentActivity) CommonPaymentActivity.this, "upi");
                    cardDetectionFragment.setResult(result, "Successful");
                    loadFragment(cardDetectionFragment);
                } else {
                    // Prefers the host's own description and falls back to "Payment not received".
                    cancelTransaction(model != null && model.response_description != null ? model.response_description : "Payment not received");
                }
            }

            @Override
            public void onFailure(Call<TransactionModel> call, Throwable t) {
                // A failed network call cancels with the exception's message.
                cancelTransaction(t.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used by loginFormNeeded. Only a LOGIN_SUCCESS result code
        // continues to the payment screen.
        if (requestCode == RaltevikPaymentConstants.LOGIN_SUCCESS) {
            if (resultCode == RaltevikPaymentConstants.LOGIN_SUCCESS) {
                try {
                    navigatePaymentScreen(new SdkLocation());
                } catch (JSONException e) {
                    exitActivity("Transaction not allowed");
                }
            } else {
                exitActivity("Login cancelled", RaltevikPaymentConstants.LOGIN_FAILED);
            }
        } else if (requestCode == 1200) {
            if (resultCode == 1200) {
                startCardDetection(false);
            } else {
                exitActivity("Failed to connect to the device", RaltevikPaymentConstants.BLUETOOTH_CONNECTIVITY_FAILED);
            }
        }
    }
}
