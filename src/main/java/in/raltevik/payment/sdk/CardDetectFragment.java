/*
 * Runs the payment screen while a card or UPI transaction is in progress and after it ends.
 * PaymentActivity builds it with the amount, type and logo. It then calls onCardDetected,
 * showTransactionList, onTransactionSuccess or onTransactionFailed to switch between the
 * processing, transaction-list and summary panels, and the result methods post their work onto the
 * UI thread. Each result path records txt_message and isSuccess, then starts countDownTimer. When
 * the countdown ends, or the user taps done or close, finish() reports completion or cancellation
 * to paymentActivity. A result given to setResult before the view exists is shown in
 * onViewCreated, and from the summary the user can print the charge slip through PaymentManager or
 * share its link.
 */
package in.raltevik.payment.sdk;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import androidx.activity.OnBackPressedCallback;
import timber.log.Timber;

/**
 * Every view field is assigned in initView, so each method that touches views assumes onCreateView
 * has already run; setResult is the only path that accepts a result earlier.
 */
public class CardDetectFragment extends Fragment {


    /**
     * The processing panel is shown while waiting, the void view holds the transaction list, and
     * the summary panel shows the outcome; the state methods toggle their visibility.
     */
    LinearLayout container_card_processing, container_summary_view,container_void_view, amount_layout;
    TextView status_text, amount_view, timer, textViewTransactionDescription, transaction_time,
            masked_pan,rrn_title_text,rupee,summary_amount,rrnname;

    /**
     * Summary rows that some result paths hide, e.g. the masked PAN row for UPI results and the
     * processing-time row on failure.
     */
    LinearLayout group_merchant_name,group_masked_pan,group_rrn,group_transaction_processing_time;

    Button button_print, button_done,button_retry;
    ImageView toolbar_icon,email_intent,sms_intent,whatsapp_intent;
    LottieAnimationView lottie_view, transaction_lottie;
    TextView subheading, title;

    TextView transaction_time_heading,merchant_name;
    ImageView imgview_close;


    TextView txt_app_version;
    TextView share_text;
    LinearLayout grid_share_events;




    /**
     * A result stored by setResult and shown later by onViewCreated; both fields must be non-null
     * for that to happen.
     */
    private HashMap<String, String> resultData;
    private String resultStatus;

    /**
     * Becomes true on each tick and false in onFinish or when retry cancels the timer; retry acts,
     * and finish() takes its countdown branch, only while it is true.
     */
    boolean isTimerRunning = false;
    /**
     * Set by the start, bitmap and initiated printer callbacks and cleared by the end and error
     * callbacks; while it is true a second print is refused and the countdown does not close the
     * screen.
     */
    boolean isPrinting = false;
    ListView listView;

    /**
     * Built in initView, shown when the printer reports it was initiated, and dismissed through
     * closeProgressBar.
     */
    ProgressDialog progressDialog;

    /**
     * Id of the finished transaction, taken from the result map or from a failure tid; it forms
     * the charge-slip link and is passed to printChargeSlip.
     */
    String transaction_id;


    /**
     * While this is true the close icon does nothing; it is set at the end of onCreateView and on
     * card detection, and cleared by every result method.
     */
    boolean isProcessingStarted = false;




    /**
     * Auto-dismiss countdown over SUCCESS_DISMISS_TIMEOUT milliseconds, ticking every 1000 ms; it
     * lives as long as the fragment, so scheduleTimeOut reuses it by cancelling and restarting.
     */
    CountDownTimer countDownTimer = new CountDownTimer(RaltevikPaymentConstants.getInstance().SUCCESS_DISMISS_TIMEOUT, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 4500 ms remaining shows "Exiting in 4 seconds".
            int number = (int) (millisUntilFinished / 1000);
            timer.setText("Exiting in " + number + " seconds");
            Timber.i("Exiting in " + number + " seconds");
            // The flag turns true on the first tick, not at start().
            isTimerRunning = true;
        }

        @Override
        public void onFinish() {
            isTimerRunning = false;
            // While a print job runs the screen stays open, and the user leaves through done or
            // close.
            if (!isPrinting) {
                finish();
            }
        }
    };




    /**
     * Constructor arguments; amount_val is the display and fallback amount, and type picks the
     * card layout in initView.
     */
    double amount_val;
    String mobileNumber;
    byte[] logo;
    String transactiontype;
    PaymentActivity paymentActivity;
    String type;
    /**
     * Outcome read by finish(): when isSuccess is true it completes the transaction, otherwise
     * txt_message is passed to cancelTransaction.
     */
    String txt_message = null;
    boolean isSuccess = false;



    /**
     * Only stores the arguments; views do not exist until onCreateView, so nothing here may touch
     * the UI.
     */
    public CardDetectFragment(String transactionType, double amount, String mobile,
                              byte[] logo, PaymentActivity paymentActivity, String type) {
        this.amount_val = amount;
        this.mobileNumber = mobile;
        this.logo = logo;
        this.transactiontype = transactionType;
        this.paymentActivity = paymentActivity;
        this.type = type;

        System.out.println("startCardDetection-111");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so it swallows back presses while the
        // fragment is started; the user leaves through close, done or the timeout instead.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Back presses are ignored while this screen is shown
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.raltevik_fragment_card_detect, container, false);



        // Must run before the listeners below, since it assigns every view field they use.
        initView(view);





        imgview_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Close only works after a result has cleared isProcessingStarted, because
                // onCreateView sets the flag at its end.
                if (!isProcessingStarted){
                    finish();
                }

            }

        });


        button_retry.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Retry is only honoured during the countdown, i.e. after a result; cancelling
                // first stops onFinish from calling finish() and closing the screen the retry
                // restarts.
                if (isTimerRunning){
                    timer.setVisibility(View.GONE);
                    countDownTimer.cancel();
                    isTimerRunning = false;
                    ((PaymentActivity)getActivity()).retryTransaction(false);
                }

            }

        });



        button_print.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                        // Every tap stops the countdown, whether or not a new print job starts.
                        button_print.setText("Print");
                        countDownTimer.cancel();
                        timer.setVisibility(View.GONE);
                        if (!isPrinting) {

                            hideTimerText();

                            // Toasts and dialog dismissal in these callbacks are posted with
                            // runOnUiThread, so they work whichever thread PaymentManager calls
                            // back on.
                            PaymentManager.getInstance().printChargeSlip(transaction_id, new PrinterInterface() {
                                @Override
                                public void onPrinterStarted() {
                                    isPrinting = true;
                                    System.out.println("onPrinterStarted");
                                }

                                @Override
                                public void onPrinterEnded() {
                                    System.out.println("onPrinterEnded");
                                    isPrinting = false;
                                   closeProgressBar();


                                }

                                @Override
                                public void onPrinterError() {

                                    System.out.println("onPrinterError");
                                    isPrinting = false;
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "Printer Error", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    closeProgressBar();

                                }

                                @Override
                                public void onPrinterHot() {

                                    System.out.println("onPrinterHot");


                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "Printer too hot", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    isPrinting = false;
                                    closeProgressBar();
                                }

                                @Override
                                public void onPaperNotEnough() {

                                    System.out.println("onPaperNotEnough");

                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "Paper Not Enough", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                    isPrinting = false;
                                    closeProgressBar();
                                }

                                @Override
                                public void onBitmapGenerated() {
                                    isPrinting = true;
                                    System.out.println("onBitmapGenerated");


                                }

                                @Override
                                public void onPrinterInitiated() {
                                    // Shows the wait dialog that closeProgressBar dismisses on end
                                    // or on any error callback.
                                    if (progressDialog != null){
                                        progressDialog.show();
                                    }
                                    System.out.println("onPrinterInitiated");
                                    isPrinting = true;
                                }
                            });


                        }else {
                            // A tap during a running job only shows a warning and dismisses the
                            // wait dialog.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Previous Printing is in progress", Toast.LENGTH_LONG).show();
                                    closeProgressBar();
                                }
                            });
                        }






            }

        });

        button_done.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                finish();

            }

        });






        // Marks the screen busy, so the close icon stays inert until a result method clears the
        // flag.
        isProcessingStarted = true;



        // The toolbar icon is replaced only when a shared bitmap has been set; otherwise the
        // layout's image stays.
        if (RaltevikPaymentConstants.getInstance().getBitmap() != null) {
            Bitmap icon = RaltevikPaymentConstants.getInstance().getBitmap();
            toolbar_icon.setImageBitmap(icon);
        }
        System.out.println("startCardDetection-view-CREATED");

        return view;
    }

    /**
     * Posted to the UI thread and guarded by isShowing, so it does no harm when the dialog was
     * never shown, e.g. an error before onPrinterInitiated.
     */
    private void closeProgressBar(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
    }


    /**
     * Hands the outcome to paymentActivity. While the countdown runs it cancels it and runs
     * onFinish by hand, which clears isTimerRunning, so the nested call takes the reporting
     * branch. Success calls completeTransaction(500, true); any other outcome calls
     * cancelTransaction with txt_message.
     */
    public void finish(){

        if (isTimerRunning){
            countDownTimer.cancel();
            countDownTimer.onFinish();
            finish();
        } else {
            if (isSuccess) {
                paymentActivity.completeTransaction(500, true);
            } else {
                paymentActivity.cancelTransaction(txt_message);
            }
        }
    }


    /**
     * Besides binding views, it fills the header from the constructor values and PaymentManager's
     * transaction type, builds the print dialog and wires the three share icons.
     */
    private void initView(View view) {

        toolbar_icon  =  view.findViewById(R.id.toolbar_icon);
        container_void_view = view.findViewById(R.id.container_void_view);
        timer = view.findViewById(R.id.timer);
        textViewTransactionDescription = view.findViewById(R.id.transaction_description);
        transaction_time = view.findViewById(R.id.transaction_time);

        share_text = view.findViewById(R.id.share_text);
        txt_app_version = view.findViewById(R.id.txt_app_version);
        grid_share_events = view.findViewById(R.id.grid_share_events);


        transaction_time_heading = view.findViewById(R.id.transaction_time_heading);
        lottie_view = view.findViewById(R.id.lottie_view);

        container_card_processing = view.findViewById(R.id.container_card_processing);
        container_text_processing = view.findViewById(R.id.container_text_processing);

        container_summary_view = view.findViewById(R.id.container_summary_view);
        rrnname = view.findViewById(R.id.rrnname);

        button_done = view.findViewById(R.id.button_done);
        summary_amount = view.findViewById(R.id.summary_amount);
        button_retry = view.findViewById(R.id.button_retry);
        transaction_lottie = view.findViewById(R.id.checker_img);
        amount_view = view.findViewById(R.id.amount);

        subheading = view.findViewById(R.id.subheading);
        merchant_name = view.findViewById(R.id.merchant_name);
        imgview_close = view.findViewById(R.id.imgview_close);
        listView = view.findViewById(R.id.transaction_list);
        subheading.setText(transactiontype);
        // The raw double is shown as Java formats it, e.g. 250 becomes "250.0".
        amount_view.setText(String.valueOf(amount_val));
        rupee =view.findViewById(R.id.rupee);
        title = view.findViewById(R.id.title);
        sms_intent = view.findViewById(R.id.sms_intent);
        whatsapp_intent = view.findViewById(R.id.whatsapp_intent);
        whatsapp_intent.setVisibility(View.GONE);
        email_intent = view.findViewById(R.id.email_intent);
        amount_layout = view.findViewById(R.id.amount_layout);
        status_text = view.findViewById(R.id.message);

        rrn_title_text = view.findViewById(R.id.rrn_title_text);
        masked_pan = view.findViewById(R.id.masked_pan);
        button_print =view.findViewById(R.id.button_print);
        title.setText( Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType()));

        group_merchant_name = view.findViewById(R.id.group_merchant_name);

        group_masked_pan = view.findViewById(R.id.group_masked_pan);
        group_rrn = view.findViewById(R.id.group_rrn);
        group_transaction_processing_time = view.findViewById(R.id.group_transaction_processing_time);

        // One dialog per view; printing reuses it for each job.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Printing in progress..");


        // transaction types 8 (balance enquiry) and 3 hide the entered amount
        if (amount_val > 0 && PaymentManager.getInstance().getTransactionType() != 8 && PaymentManager.getInstance().getTransactionType() != 3){
            amount_view.setVisibility(View.VISIBLE);
        }else {
            amount_view.setVisibility(View.GONE);
        }


        try {


            // Writes a fixed version string into the footer label; the try only wraps the setText.
            System.out.println("APP_VERSION : " + "3.0.22");
            txt_app_version.setText(String.format("APP VERSION %s", "3.0.22"));
        }catch (Exception e){
            e.printStackTrace();
            System.out.println(e.getMessage());
        }



        sms_intent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                hideTimerText();

                // The link is the configured charge-slip base URL, then "/" and transaction_id;
                // string concatenation turns a null transaction_id into the text "null".
                String link = RaltevikPaymentConstants.getInstance().getChargeSlipUrl()+"/"+transaction_id;
                showSmsDialog(link);

            }

        });


        email_intent.setOnClickListener(new View.OnClickListener() {



            public void onClick(View v) {

                hideTimerText();


                String link = RaltevikPaymentConstants.getInstance().getChargeSlipUrl()+"/"+transaction_id;

                showEmailDialog(link);

            }

        });


        whatsapp_intent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                hideTimerText();

                String link = RaltevikPaymentConstants.getInstance().getChargeSlipUrl()+"/"+transaction_id;
                String text = "Download Charge slip from "+link;


                // Sends a plain-text share to the WhatsApp package; the icon is hidden a few lines
                // above, so this runs only if something makes it visible again.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(sendIntent, ""));
                startActivity(sendIntent);



            }

        });




        // The merchant name comes from the shared terminal parameters, not from the transaction
        // result.
        merchant_name.setText( TerminalParameters.getInstance().getMerchantName());

        // type must be non-null, since equalsIgnoreCase is called on it; for "card" in any letter
        // case the text-processing panel is hidden.
        if (type.equalsIgnoreCase("card")) {

            container_text_processing.setVisibility(View.GONE);

        }


    }




    /**
     * Bound in initView; it is hidden for card flows and by showUpiResult.
     */
    LinearLayout container_text_processing;

    public void showProcessing(String message) {

    }




    /**
     * Touches views directly rather than posting to the UI thread, so callers must already be on
     * the UI thread.
     */
    public void onCardDetected(String message){
        isProcessingStarted = true;
        container_card_processing.setVisibility(View.VISIBLE);
        if (lottie_view.isAnimating()) {
            // A looping processing animation is capped at frame 100 with no repeats, so it stops
            // after its current pass instead of looping.
            lottie_view.setMaxFrame(100);
            lottie_view.setRepeatCount(0);
        }
        status_text.setText(message);
    }



    /**
     * Each result path calls this after setting the print button, so the print button ends hidden
     * even where that path made it visible.
     */
    public void loadDeviceConfig() {
        loadVm30Config();
    }




    private void loadVm30Config() {
        try {
            button_print.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadWposConfig() {
        try {
            share_text.setVisibility(View.GONE);
            grid_share_events.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Posted to the UI thread so share and print handlers can call it; cancelling also skips
     * onFinish, so the screen no longer closes by itself after a share.
     */
    public void hideTimerText() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                countDownTimer.cancel();
                timer.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Measures the time between the stored start and end of the transaction, in whole seconds;
     * toSeconds truncates, e.g. 2750 ms gives "2 S". When either time is missing it returns "1 S".
     */
    private String getTransactionTime() {



        Date startDate = RaltevikPaymentConstants.getInstance().getStartTransactionTime();
        Date endDate = RaltevikPaymentConstants.getInstance().getEndTransactionTime();
        if (startDate != null && endDate != null) {
            long diff = endDate.getTime() - startDate.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            return seconds + " S";
        } else {
            return "1 S";
        }

    }


    /**
     * Replaces the processing panel with the list; tapping a row switches back and passes the
     * TransactionModel at that position to paymentActivity.returnTransaction.
     */
    public void showTransactionList(ArrayList<TransactionModel> list) {
        container_card_processing.setVisibility(View.GONE);
        container_void_view.setVisibility(View.VISIBLE);

        TransactionListAdapter transactionListAdapter = new TransactionListAdapter(list,this.paymentActivity);
        listView.setAdapter(transactionListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                container_void_view.setVisibility(View.GONE);
                container_card_processing.setVisibility(View.VISIBLE);

                paymentActivity.returnTransaction(list.get(position));

            }
        });


    }


    /**
     * Summary for the replayed result: the PAN row is hidden, tid serves as both description and
     * txt_message, and the close icon appears. It reaches the UI through onViewCreated.
     */
    private void showUpiResult(HashMap<String, String>  transactionSuccessResultData, String tid){
        getActivity().runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                txt_message = tid;
                isProcessingStarted = false;
                isSuccess = true;
                imgview_close.setVisibility(View.VISIBLE);


                container_text_processing.setVisibility(View.GONE);
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);
                group_masked_pan.setVisibility(View.GONE);

                group_rrn.setVisibility(View.VISIBLE);
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();

                textViewTransactionDescription.setText(tid);



                // A transaction_id shows as the "Reference Number" and enables print, although
                // loadDeviceConfig later hides print again.
                if (transactionSuccessResultData.containsKey("transaction_id")){
                    transaction_id = transactionSuccessResultData.get("transaction_id");
                    rrn_title_text.setText("Reference Number");
                    rrnname.setText(transaction_id);
                    button_print.setVisibility(View.VISIBLE);
                }




                // A map amount wins; otherwise the constructor amount is shown, e.g. "250.0".
                if (transactionSuccessResultData.containsKey("amount")){
                    summary_amount.setText(transactionSuccessResultData.get("amount"));
                } else {
                    summary_amount.setText(String.valueOf(amount_val));
                }



                // When both keys exist, rrn replaces the transaction_id text in rrnname, while
                // transaction_id is still kept for printing and links.
                if (transactionSuccessResultData.containsKey("rrn")){
                    rrnname.setText(transactionSuccessResultData.get("rrn"));
                }




                String time = getTransactionTime();
                transaction_time.setText(time);

                loadDeviceConfig();
                scheduleTimeOut();

            }
        });
    }


    /**
     * Card success summary. It can be called from any thread because the work is posted, and text
     * becomes both the description and txt_message.
     */
    public void onTransactionSuccess(HashMap<String, String>  transactionSuccessResultData, String text){
        getActivity().runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                txt_message = text;
                isProcessingStarted = false;
                isSuccess = true;
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);


                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                summary_amount.setVisibility(View.VISIBLE);

                textViewTransactionDescription.setText(text);



                 // Type 8 overrides the description and shows account_balance. Type 3 shows
                 // void_amount only when that key is present, so otherwise the amount text is left
                 // unchanged. All other types fall back to the constructor amount.
                 if (PaymentManager.getInstance().getTransactionType() == 8){
                     textViewTransactionDescription.setText("Balance Enquiry Success");
                    summary_amount.setText(transactionSuccessResultData.get("account_balance"));
                } else if (PaymentManager.getInstance().getTransactionType() == 3){
                    if (transactionSuccessResultData.containsKey("void_amount")){
                        summary_amount.setText(transactionSuccessResultData.get("void_amount"));
                    }

                }else {
                    if (transactionSuccessResultData.containsKey("amount")){
                        System.out.println("transactionSuccessResultData : "+transactionSuccessResultData.containsKey("amount"));
                        summary_amount.setText(transactionSuccessResultData.get("amount"));
                    } else {
                        summary_amount.setText(String.valueOf(amount_val));
                    }
                }



                if (transactionSuccessResultData.containsKey("rrn")){
                    rrnname.setText(transactionSuccessResultData.get("rrn"));
                }

                if (transactionSuccessResultData.containsKey("masked_pan")){
                    masked_pan.setText(transactionSuccessResultData.get("masked_pan"));
                }


                String time = getTransactionTime();
                transaction_time.setText(time);

                // Without a transaction_id there is nothing to print, so print is hidden.
                if (transactionSuccessResultData.containsKey("transaction_id")){
                    transaction_id = transactionSuccessResultData.get("transaction_id");
                } else {
                    button_print.setVisibility(View.GONE);
                }


                loadDeviceConfig();
                scheduleTimeOut();

            }
        });
    }



    /**
     * error must be non-null, since isEmpty is called on it; an empty error becomes "Transaction
     * Failed", which is later passed to cancelTransaction.
     */
    public void onTransactionFailed(String error, String tid) {

        getActivity().runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {

                if (!error.isEmpty()){
                    txt_message = error;
                } else {
                    txt_message = "Transaction Failed";
                }

                isProcessingStarted = false;
                isSuccess = false;
                imgview_close.setVisibility(View.VISIBLE);
                summary_amount.setText(String.valueOf(amount_val));



                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);
                transaction_lottie.setAnimation(R.raw.failure_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(txt_message);
                // A failure hides the processing-time row and print by default; a non-empty tid
                // below turns print back on.
                group_transaction_processing_time.setVisibility(View.GONE);
               button_print.setVisibility(View.GONE);

                System.out.println("TransactionFailed-Retry-Status : "+RaltevikPaymentConstants.getInstance().RETRY_TXN);

                // The retry button's visibility follows the shared RETRY_TXN flag, and its click
                // only acts while the countdown started at the end of this method runs.
                if (RaltevikPaymentConstants.getInstance().RETRY_TXN) {
                    button_retry.setVisibility(View.VISIBLE);
                } else {
                    button_retry.setVisibility(View.GONE);
                }


                String time = getTransactionTime();
                transaction_time.setText(time);
                // A null or empty tid keeps print hidden; otherwise tid becomes transaction_id and
                // shows as the reference number.
                if (tid != null && !tid.isEmpty()){
                    transaction_id = tid;
                    rrn_title_text.setText("Reference Number");
                    rrnname.setText(transaction_id);
                    button_print.setVisibility(View.VISIBLE);
                }

                loadDeviceConfig();
                scheduleTimeOut();

            }
        });


    }

    /**
     * Opens an sms: URI for the number with the message as the sms_body extra, which is added only
     * when the message is non-empty; if no app handles it, a short Toast is shown.
     */
    public void smsChargeSlip(String message, String mobileNumber) {


        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:" + mobileNumber));
        if(!TextUtils.isEmpty(message))
        {
            sendIntent.putExtra("sms_body", message);
        }

        try {
            startActivity(sendIntent);
        }catch (ActivityNotFoundException e){
            System.out.println("SMSError : "+e.getMessage());
            Toast.makeText(paymentActivity, "SMS not found", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * The mailto: selector limits the chooser to email apps, while the ACTION_SEND intent carries
     * the recipient, subject and body.
     */
    private void emailChargeSlip(String text, String email) {

        System.out.println("emailChargeSlip : "+text+" : "+email);

        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.parse("mailto:"));


        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download Charge slip");
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        emailIntent.setSelector(selectorIntent);

        try {
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }catch (ActivityNotFoundException e){
            System.out.println("MailError : "+e.getMessage());
            Toast.makeText(paymentActivity, "Email not found", Toast.LENGTH_SHORT).show();
        }

    }


    public void startProgress() {
    }




    public void showDoubleTapWarning(String Message) {
    }

    /**
     * Only stores the result; it is displayed in onViewCreated, so a call after the view exists
     * shows nothing until the view is created again.
     */
    public void setResult(HashMap<String, String>  transactionSuccessResultData, String result){
        this.resultData = transactionSuccessResultData;
        this.resultStatus = result;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows a result that arrived through setResult before the view existed, using the UPI
        // summary layout.
        if (resultData != null && resultStatus != null){
            showUpiResult(resultData, resultStatus);
        }
    }


    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons; invalid input
     * keeps it open with an error on the field.
     */
    public void showEmailDialog(final String link){

        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.raltevik_layout_email_mobile_form, null);


        EditText emailField = (EditText) promptsView.findViewById(R.id.emailField);
        Button cancelBtn = promptsView.findViewById(R.id.cancel_sms_mobile);
        Button submit_sms_mobile = promptsView.findViewById(R.id.submit_sms_mobile);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(promptsView);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();



        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        submit_sms_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked with Utils.isValidEmail; only a valid address dismisses the dialog and
                // builds the mail intent.
                if (Utils.isValidEmail(emailField.getText().toString())) {

                    String msg = "Download Charge slip from "+link;
                    String email = emailField.getText().toString();
                    dialog.dismiss();
                    emailChargeSlip(msg,email);

                } else {
                    emailField.setError("Please enter a valid email");
                }


            }
        });



    }



    /**
     * Same flow as showEmailDialog, but validated with Utils.isValidPhone and sent through
     * smsChargeSlip.
     */
    public void showSmsDialog(final String link){

        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.raltevik_layout_sms_mobile_form, null);




        EditText mobileField = (EditText) promptsView.findViewById(R.id.smsMobile);
        Button cancelBtn = promptsView.findViewById(R.id.cancel_sms_mobile);
        Button submit_sms_mobile = promptsView.findViewById(R.id.submit_sms_mobile);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(promptsView);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();



        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();


            }
        });




        submit_sms_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.isValidPhone(mobileField.getText().toString())) {

                    String msg = "Download Charge slip from "+link;
                    String mobile = mobileField.getText().toString();
                    dialog.dismiss();
                    smsChargeSlip(msg,mobile);

                } else {
                    mobileField.setError("Please enter a valid mobile number");
                }


            }
        });




    }




    /**
     * Cancelling before start restarts from the full timeout when a countdown is already running,
     * e.g. when a second result arrives.
     */
    private void scheduleTimeOut() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                timer.setVisibility(View.VISIBLE);
                countDownTimer.cancel();
                countDownTimer.start();
            }
        });
    }



}
