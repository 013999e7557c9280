/*
 * Runs a card payment on a terminal device, from SDK start-up through login to reading a card and
 * reporting the result. onCreate stores the launch intent and starts a worker thread that
 * initializes PaymentManager, checks whether a location is needed, and then routes the session to
 * a login, a screen or an exit based on the intent extras. Card reading is a chain of steps:
 * checkDevice, then checkKeyInjection, then PaymentManager.startTransaction, where each step hands
 * on to the next through an ActionSdkInit callback and stops the chain on failure. Transaction
 * listener results reach the card fragment through runOnUiThread, while the terminal's own LCD,
 * LEDs and beeper are driven directly through displayText.
 */
package in.raltevik.payment.sdk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.security.ProviderInstaller;
import com.melmerio.vm20sdk.api.LcdApi;
import com.melmerio.vm20sdk.api.SystemApi;

import in.raltevik.payment.sdk.app.SdkLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Views such as splashScreen and progressBarText, the card fragment, and helpers such as
 * exitActivity and goActivity are inherited from CommonPaymentActivity.
 */
public class PaymentActivity extends CommonPaymentActivity {
    /**
     * Taken from the runtime class, so a subclass instance logs under its own simple name.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * A latch created with count zero lets any await() on it return at once until a new latch is
     * assigned.
     */
    CountDownLatch bluetoothLatch = new CountDownLatch(0);

    @Override
    public void startCardDetection(boolean isfallback, long additionalAmount) {
        Timber.i("startCardDetection");
        checkDevice(new ActionSdkInit() {
            @Override
            public void start() {
                checkKeyInjection(new ActionSdkInit() {
                    @Override
                    public void start() {
                        // Turns the terminal LEDs off before the card screen appears, so no light
                        // is left over from a previous transaction.
                        LcdApi.LedLightOff_Api(15);
                        double amount = PaymentActivity.this.transactionAmount;
                        disableForm();
                        splashScreen.setVisibility(View.GONE);
                        String subHeading = Utils.getTransactionTypeForSubHeading(PaymentManager.getInstance().getTransactionType());
                        // The amount is held in minor units and divided by 100 for display, so a
                        // transactionAmount of 12550 is shown as 125.5.
                        cardDetectionFragment = new CardDetectFragment(subHeading, amount / 100, "", logo, PaymentActivity.this, "card");
                        loadFragment(cardDetectionFragment);
                        Date startTransactionTime = new Date();
                        // Success and failure both record an end time in the same shared constants
                        // singleton, so a transaction's duration can be taken from the two values.
                        RaltevikPaymentConstants.getInstance().setStartTransactionTime(startTransactionTime);
                        // The cast drops any fraction of the double, so 12550.0 is passed as
                        // 12550.
                        PaymentManager.getInstance().startTransaction((int) amount, additionalAmount, mobileNumber, PaymentActivity.this, new TransactionListener() {
                            @Override
                            public int processMultiAID(String[] otherAIDlist) {
                                // Returning 0 makes no selection from the offered AID list.
                                return 0;
                            }


                            @Override
                            public void onTransactionSuccess(final HashMap<String, String> resultData, final String transactionId) {
                                // The transaction id is shown on the terminal screen first.
                                // Because hardwareStatus is true, the terminal then returns to its
                                // main menu and its LEDs go off.
                                displayText(transactionId, 4, true);
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String formattedDateTime = dateFormat.format(new Date());
                                Date endTransactionTime = new Date();
                                RaltevikPaymentConstants.getInstance().setEndTransactionTime(endTransactionTime);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Result data is stored before the fragment is told, so
                                        // anything the fragment starts can already read it.
                                        transactionSuccessResultData = resultData;
                                        cardDetectionFragment.onTransactionSuccess(resultData, transactionId);
                                        if (resultData.containsKey("account_balance")) {
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onTransactionFailure(final String errorData, final String errorTid) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date endTransactionTime = new Date();
                                RaltevikPaymentConstants.getInstance().setEndTransactionTime(endTransactionTime);
                                // The error text is shown on the terminal LCD before the app
                                // screen is updated on the UI thread.
                                displayText(errorData, 8, true);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cardDetectionFragment.onTransactionFailed(errorData, errorTid);
                                    }
                                });
                            }

                            // PIN pad and multi-AID prompts from the SDK get no handling in this
                            // activity.
                            @Override
                            public void processMultiAID(final String[] deviceAidList, final int deviceAidListLen, int transactionType) {
                            }

                            @Override
                            public void refreshPinpadLayout(final int numberInRowForPin, final int columnCountForPin, final int maxLengthForPin, final String pinMessage) {
                            }

                            @Override
                            public void updatePinpad(final int pinLength) {
                            }

                            @Override
                            public void onMobilePaymentRequest() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Tells the user that the payment continues on their phone
                                        // rather than on the card reader.
                                        cardDetectionFragment.showProcessing("Please refer to your mobile device.");
                                    }
                                });
                            }

                            @Override
                            public void keyExchangeRequired() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        displayText("Failed", 2, true);
                                        // When the SDK asks for a key exchange, a failure is shown
                                        // on the terminal and the user is asked to confirm logging
                                        // out.
                                        confirmKeyExchangeLogout();
                                    }
                                });
                            }

                            @Override
                            public void onCardDetected(int cardType, String cardNumber, String maskedPan, String model) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a fixed progress message is shown; the card type,
                                        // number and model are not passed to the fragment.
                                        cardDetectionFragment.onCardDetected("Processing...");
                                    }
                                });

                            }

                            @Override
                            public void onSecondTapDetected() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onSecondTapRequest() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Asks the cardholder to tap again when the SDK needs a
                                        // second tap.
                                        cardDetectionFragment.showDoubleTapWarning("Please Tap your Card Again");
                                    }
                                });
                            }

                            @Override
                            public void onTransactionStarted() {
                                // hardwareStatus is false here, so the terminal screen and LED
                                // stay on while the transaction runs, unlike the final success or
                                // failure output.
                                displayText("Please Wait...", 2, false);
                            }

                            @Override
                            public void onRequestAmount() {
                            }

                            @Override
                            public void onRequestInputPIN() {
                            }

                            @Override
                            public void dismissPinpad() {
                            }

                            @Override
                            public void showTransactionList(final ArrayList<TransactionModel> transactionList) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cardDetectionFragment.showTransactionList(transactionList);
                                    }
                                });
                            }



                        }, isfallback);
                    }
                });
            }
        });
    }


    /**
     * Shows the splash screen, then asks PaymentManager to initialise the device, using Bluetooth
     * when BluetoothActivity reports it as enabled. Only a result of 0 runs the next step. Any
     * other result opens BluetoothActivity with request code 1200 and the error message, and the
     * chain stops there. An exception thrown by initDevice closes the activity with a failure
     * message.
     */
    private void checkDevice(ActionSdkInit action) {
        System.out.println("checkDeviceInit");
        // The UI change is posted to the main looper, so it may run after initDevice has already
        // started on the calling thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.out.println("checkDeviceInit-run");
                splashScreen.setVisibility(View.VISIBLE);
                keyInjectionRetry.setVisibility(View.GONE);
                progressBarText.setText("Connecting Device ...");
                System.out.println("checkDevice-end");

            }
        });

        try {
            PaymentManager.getInstance().initDevice(BluetoothActivity.isBluetoothEnabled(), new PaymentManager.InitDevice() {
                @Override
                public void onInit(final int result) {
                    System.out.println("Init Device: " + result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result != 0) {
                                System.out.println("Bluetooth Activity Start");
                                Intent intent = new Intent(PaymentActivity.this, BluetoothActivity.class);
                                intent.putExtra("connectivity_error", "Failed to connect to the device");
                                startActivityForResult(intent, 1200); //Device Initiated Failed
                                return;
                            }
                            // The next step runs on the UI thread, which is where
                            // checkKeyInjection's posted runnable would go anyway.
                            action.start();
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            exitActivity("Device connection Failed");
        }
    }

    /**
     * Continuation passed between the card-detection steps; start() runs only after the step
     * before it has succeeded.
     */
    public interface ActionSdkInit {
        void start();
    }

    public interface Action {
        void onInitiated(Boolean initiated);
    }

    /**
     * Blocking form of the key check that returns whether keys are available. await() holds the
     * caller until the listener or the already-completed branch counts the latch down. Because of
     * that, calling it on the thread that delivers the listener callbacks would never return.
     */
    private boolean checkKeyInjection() {
        boolean[] ret = {false}; // Using an array to modify the value inside the inner class

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.out.println("checkKeyInjection-run");
                splashScreen.setVisibility(View.VISIBLE);
                System.out.println("checkKeyInjection-end");
            }
        });

        // A count of one means the first countDown from either branch releases the waiting caller.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        if (!TerminalParameters.getInstance().getkeyExchangeCompleted()) {
            progressBarText.setText("Fetching Keys...");
            PaymentManager.getInstance().startKeyExchange(new KeyExchangeListener() {
                @Override
                public void onFailure(String msg) {
                    countDownLatch.countDown();
                    progressBarText.setText(msg + " on key Injection");
                    progressBarText.setTextColor(Color.parseColor("#FF0000"));
                    round_progress_bar.setVisibility(View.INVISIBLE);
                    Timber.e(TAG + "onFailure: keyInjection failed ");
                    ret[0] = false; // Modify value inside inner class
                }

                @Override
                public void onSuccess() {
                    KeyManager.getInstance().loadAidsFromFile();
                    KeyManager.getInstance().loadCapksFromFile();
                    TerminalParameters.getInstance().setKeyExchangeCompleted(false);
                    Timber.i("onSuccess: keyInjection Done");
                    round_progress_bar.setVisibility(View.INVISIBLE);
                    progressBarText.setText("Fetching Keys");
                    splashScreen.setVisibility(View.GONE);
                    countDownLatch.countDown();
                    startCardDetection(false);
                    ret[0] = true; // Modify value inside inner class
                }
            }, TerminalParameters.getInstance().getLoginToken());
        } else {
            countDownLatch.countDown();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    splashScreen.setVisibility(View.GONE);
                }
            });
            ret[0] = true;
        }

        try {
            // If interrupted, the method returns whatever ret[0] holds at that moment, which is
            // false unless a branch has already set it.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return ret[0];
    }

    /**
     * Non-blocking key check used by startCardDetection, run entirely on the main thread. If no
     * key exchange has been recorded, it starts one with the stored login token. On success it
     * loads AIDs and CAPKs from file and marks the exchange completed, so later transactions skip
     * straight to action. On failure, action is never started: the error is shown in red along
     * with the retry view, and card detection waits.
     */
    private void checkKeyInjection(ActionSdkInit action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                splashScreen.setVisibility(View.VISIBLE);
                round_progress_bar.setVisibility(View.VISIBLE);
                progressBarText.setText("Connecting Device ...");
                // Resets the text color, which a previous failed attempt may have left red.
                progressBarText.setTextColor(Color.parseColor("#3E6698"));
                if (!TerminalParameters.getInstance().getkeyExchangeCompleted()) {
                    progressBarText.setText("Fetching Keys...");
                    PaymentManager.getInstance().startKeyExchange(new KeyExchangeListener() {
                        @Override
                        public void onFailure(String msg) {
                            // Keeps the flag false, so the next call tries the exchange again
                            // instead of skipping it.
                            TerminalParameters.getInstance().setKeyExchangeCompleted(false);
                            progressBarText.setText(msg + " on key Injection");
                            progressBarText.setTextColor(Color.parseColor("#FF0000"));
                            keyInjectionRetry.setVisibility(View.VISIBLE);
                            round_progress_bar.setVisibility(View.INVISIBLE);
                            Timber.e(TAG + "onFailure: keyInjection failed ");
                        }

                        @Override
                        public void onSuccess() {
                            KeyManager.getInstance().loadAidsFromFile();
                            KeyManager.getInstance().loadCapksFromFile();
                            // Set only after both files are loaded, so a later call that skips the
                            // exchange can expect those tables to be present.
                            TerminalParameters.getInstance().setKeyExchangeCompleted(true);
                            Timber.i("onSuccess: keyInjection Done");
                            round_progress_bar.setVisibility(View.INVISIBLE);
                            progressBarText.setText("Fetching Keys");
                            keyInjectionRetry.setVisibility(View.GONE);
                            splashScreen.setVisibility(View.GONE);
                            action.start();
                        }
                    }, TerminalParameters.getInstance().getLoginToken());
                } else {
                    action.start();
                }
            }
        });
    }

    /**
     * Uses the TRANSACTION_TYPE extra, or the configured default when it is absent (-1). If
     * needLocation says that type needs a location, payment goes on only after a location is
     * obtained; otherwise the activity exits.
     */
    private void checkLocation(final Intent intent) {
        int type = intent.getIntExtra("TRANSACTION_TYPE", -1);
        if (type == -1) type = RaltevikPaymentConstants.getInstance().TRANSACTION_TYPE;
        if (needLocation(type)) {
            checkLocation(new SdkLocation(), new LocationCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) processPayment(intent);
                    else exitActivity("Unable to get Location");
                }
            });
        } else {
            processPayment(intent);
        }
    }

    /**
     * Chooses how a payment request proceeds. A logged-in session that is not an external app goes
     * to the payment screen when a SOURCE extra of 0 or more is present, and home otherwise.
     * Without that, the LOGIN_ID extra only selects the branch: the credentials always come from
     * the constants singleton. Example: type 8 with an AMOUNT extra exits with "Transaction
     * doesn't require amount", and type 1 with no AMOUNT reads 0 and exits with "Amount Should be
     * greater than 0".
     */
    private void processPayment(final Intent intent) {
        if (PaymentManager.getInstance().isLoggedIn() && !RaltevikPaymentConstants.getInstance().EXT_APP) {
            // This runs on the worker thread started by initPaymentSdk, so navigation is moved
            // onto the UI thread.
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            int intSource = intent.getIntExtra("SOURCE", -1);
                            if (intSource > -1) {
                                try {
                                    navigatePaymentScreen(new SdkLocation());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                goActivity(HomeActivity.class, null);
                            }
                        }
                    }
            );
        } else {
            Timber.i(TAG + "no login data found");
            int transactionType = intent.getIntExtra("TRANSACTION_TYPE", 0);
            Timber.i("TransactionType : " + transactionType);
            if (intent.getStringExtra("LOGIN_ID") != null) {
                // These transaction types must arrive without an amount; the other types need a
                // positive AMOUNT.
                if (transactionType == 8 || transactionType == 22 || transactionType == 3 || transactionType == 4 || transactionType == 28 ||
                        transactionType == 25) {
                    if (intent.hasExtra("AMOUNT")) {
                        exitActivity("Transaction doesn't require amount");
                        return;
                    }
                    // Writes an explicit zero so later reads of AMOUNT on this intent find a
                    // value.
                    intent.putExtra("AMOUNT", 0);
                    final String loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                    final String loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();


                    // Both stored credentials must be non-null and non-empty; otherwise the app
                    // shows its login screen, and an embedding caller gets an exit instead.
                    if (loginId != null && loginPassword != null && !loginId.isEmpty() && !loginPassword.isEmpty()) {

                        try {
                            Timber.e("terminalLogin-init");
                            terminalLogin(loginId, loginPassword, new SdkLocation());
                            Timber.e("terminalLogin-end");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        if (isApp()) {
                            goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                        } else exitActivity("Invalid Login");
                    }
                } else {
                    // A missing AMOUNT defaults to 0 and is rejected the same way as an explicit 0
                    // or a negative value.
                    if (intent.getIntExtra("AMOUNT", 0) > 0) {

                        final String loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                        final String loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();

                        if (loginId != null && loginPassword != null && !loginId.isEmpty() && !loginPassword.isEmpty()) {
                            try {

                                terminalLogin(loginId, loginPassword, new SdkLocation());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            if (isApp()) {

                                goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                            } else exitActivity("Invalid Login");
                        }

                    } else exitActivity("Amount Should be greater than 0");
                }


            } else {

                final String loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                final String loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();

                if (loginId != null && loginPassword != null && !loginId.isEmpty() && !loginPassword.isEmpty()) {
                    try {
                        // Login here runs only on Android 8.0 (API 26) or later; on older versions
                        // this branch does nothing further.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            terminalLogin(loginId, loginPassword, new SdkLocation());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    if (isApp()) {

                        goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                    } else exitActivity("Invalid Login");
                }

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here, including 1200 from checkDevice; everything goes to the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        paymentActivity = this;
        initPaymentSdk();
        upgradeSecurityProvider();
    }

    private void upgradeSecurityProvider() {
        // Asks Google Play services to update the security provider in the background. Either
        // result is only logged, so a failed update does not stop the payment flow, and the
        // recovery intent is not used.
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {

            @Override

            public void onProviderInstalled() {
                Timber.i("ProviderInstaller %s", "Security Updated Successfully");
            }

            @Override
            public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                // %S upper-cases its argument, so the log reads "ERRORCODE: " followed by the
                // code.
                Timber.i("ProviderInstaller %S", "errorCode: " + errorCode);

            }


        });
    }

    /**
     * Public entry point that shows the inherited confirmation dialog for cancelling.
     */
    public void cancelTransactionDialog() {
        confirmTransactionDialog();
    }

    /**
     * Writes a message to the terminal's own screen: it lights the LED selected by led, clears the
     * screen, shows the text, and beeps. With hardwareStatus true, the terminal then goes back to
     * its main menu and turns its LEDs off. Callers pass true for final outcomes and false while a
     * transaction is still running.
     */
    public void displayText(String message, int led, boolean hardwareStatus) {
        LcdApi.LedLightOn_Api(led);
        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, message, 0x08);
        SystemApi.Beep_Api(0);
        if (hardwareStatus) {
            SystemApi.BackToMainMenu_Api();
            LcdApi.LedLightOff_Api(0x0F);
        }

    }

    /**
     * Keeps the launch intent from storeIntentData and runs SDK start-up on a new thread, so
     * PaymentManager.init does not block the main thread. Everything that follows, checkLocation
     * and processPayment included, starts on that worker thread.
     */
    public void initPaymentSdk() {
        final Intent intent = storeIntentData();

        new Thread(new Runnable() {
            @Override
            public void run() {
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBarText.setText("Please Wait ...");
                        }
                    });
                    // A non-zero init result adds a fatal_error extra and ends the thread, so no
                    // location check, login or navigation follows.
                    if (PaymentManager.getInstance().init(getApplicationContext()) != 0) {
                        intent.putExtra("fatal_error", "Failed to initialize sdk");
                        return;
                    }
                    checkLocation(intent);
                }
            }
        }).start();
    }
}
