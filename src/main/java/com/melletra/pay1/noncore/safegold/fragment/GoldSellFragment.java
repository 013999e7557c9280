/*
 * Runs the gold sell screen: it shows the current sell price per gram, keeps the rupee and gram
 * fields in step through two cross-linked GoldTextWatcher instances, and validates a sell request
 * when Submit is tapped. A valid request goes through a confirmation dialog and then a sellVerify
 * call that returns a transaction id and sends an OTP. The OTP dialog's submit then calls
 * sellConfirm, and success opens GoldSuccessActivity. Two fields are shared across these nested
 * callbacks: goldDashboard, which a login dialog can replace, and txnID, which verify and resend
 * write and which OTP submit reads, so a verify must succeed before a confirm can carry a real id.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerDashboardActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldSuccessActivity;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.entity.SellConfirmResponseGold;
import com.melletra.pay1.noncore.safegold.entity.SellResponseGold;
import com.melletra.pay1.noncore.safegold.utilities.GoldDecimalDigitsInputFilter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldSellFragment extends Fragment {

    private TextView sellLabel, displayAmount;
    private ImageView info;
    private EditText goldAmount, goldGrams;
    private Button submit;
    /**
     * Dashboard snapshot taken from the host in onCreate. It supplies the user id, gold balance,
     * sell rate and rate id for every request, and is replaced whenever a login dialog hands back
     * a fresh dashboard.
     */
    private GoldDashboard goldDashboard;

    /**
     * Starts empty and is only filled by a successful sellVerify, including a resend. Each resend
     * overwrites it, so onSubmit always sends the newest id.
     */
    private String txnID = "";
    /**
     * Host activity, used for dashboard data, the progress dialog, tab switching and dashboard
     * refresh.
     */
    private GoldCustomerDashboardActivity activity;

    /**
     * Takes no arguments, because all data the fragment needs is read from the host activity
     * rather than from a Bundle.
     */
    public static GoldSellFragment getInstance() {
        GoldSellFragment fragment = new GoldSellFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to GoldCustomerDashboardActivity, and any other host throws
        // ClassCastException here. getActivity() is already attached in onCreate, so the dashboard
        // can be cached at this point.
        this.activity = (GoldCustomerDashboardActivity) getActivity();
        this.goldDashboard = activity.getDashboardData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sg_sell, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sellLabel = view.findViewById(R.id.sellLabel);
        info = view.findViewById(R.id.info);
        displayAmount = view.findViewById(R.id.displayAmount);
        submit = view.findViewById(R.id.submit);
        goldAmount = view.findViewById(R.id.goldAmount);
        goldGrams = view.findViewById(R.id.goldGrams);

        // Reads the price from the activity's current dashboard rather than the cached field, then
        // appends "/gm" to the formatted rupee string.
        displayAmount.setText(getString(R.string.rs_symbol, activity.getDashboardData().getGoldSell().getCurrentPrice() + "") + "/gm");

        // Each watcher listens to one field and writes into the other. The rupee watcher fills
        // grams and the gram watcher fills rupees.
        GoldTextWatcher amountTextWatcher = new GoldTextWatcher(goldAmount, goldGrams, activity.getDashboardData());
        GoldTextWatcher gramsTextWatcher = new GoldTextWatcher(goldGrams, goldAmount, activity.getDashboardData());

        amountTextWatcher.setType(GoldTextWatcher.SELL);
        gramsTextWatcher.setType(GoldTextWatcher.SELL);

        // Each watcher is given the other's instance so that it can detach that listener before
        // writing into the other field and reattach it afterwards. Without this, every
        // programmatic write would fire the partner and bounce back.
        amountTextWatcher.setWatcher(gramsTextWatcher);
        gramsTextWatcher.setWatcher(amountTextWatcher);
        goldAmount.addTextChangedListener(amountTextWatcher);
        goldGrams.addTextChangedListener(gramsTextWatcher);


        InputFilter[] amountFilter = new InputFilter[1];
        // Restricts typing in the rupee field. The gram watcher writes this field with two
        // decimals.
        amountFilter[0] = new GoldDecimalDigitsInputFilter(6, 2);
        goldAmount.setFilters(amountFilter);


        InputFilter[] gramsFilter = new InputFilter[1];
        // Restricts typing in the gram field. The rupee watcher writes this field with four
        // decimals.
        gramsFilter[0] = new GoldDecimalDigitsInputFilter(2, 4);
        goldGrams.setFilters(gramsFilter);

        // Checks run in order (empty amount, then minimum amount, then gold balance), and each
        // failure shows a dialog and stops before any network call.
        submit.setOnClickListener(v -> {
            String errorMessage = "";

            //Validations routine

            if (!goldAmount.getText().toString().isEmpty()) {
                double enteredAmount = Double.parseDouble(goldAmount.getText().toString());
                // The minimum is inclusive: 25 passes, while 24.99 falls through to the "more than
                // Rs 25" alert.
                if (enteredAmount >= 25) {


                    // Grams are not recomputed here. They are whatever the synced gram field
                    // holds, which the watcher wrote from the amount using the sell rate.
                    double grams = Double.parseDouble(goldGrams.getText().toString());

                    // Compares the grams against the balance in the cached dashboard. Selling more
                    // than is held offers a jump to the buy tab instead of continuing.
                    if (grams > goldDashboard.getGoldUser().getGoldBalanceDouble()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Gold Balance Alert");
                        builder.setMessage("Insufficient gold in Gold Balance. Please buy more gold.");
                        builder.setNegativeButton("CLOSE", null);
                        builder.setPositiveButton("GoldBuy Gold", (dialog, which) ->
                                activity.setSelectedTab("1")); // i.e Index of Buy fragment
                        builder.show();
                        return;
                    }

                    // Nothing is sent to the server until the user accepts this confirmation. The
                    // listener below holds the whole verify–OTP–confirm chain.
                    GoldConfirmDialog dialog = GoldConfirmDialog.getInstance("Gold Sell Confirmation", goldDashboard, enteredAmount, 2);
                    dialog.setListener(() -> {
                        dialog.dismiss();
                        // The rate and price are sent with two decimals and the gold amount with
                        // four, the same precision the watchers show in the fields.
                        String gm = String.format("%.4f", grams);
                        // The resend callback captures and reuses this map, so a resend asks again
                        // at the same rate and rate_id that were confirmed.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("rate", String.format("%.2f", goldDashboard.getGoldSell().getCurrentPrice()));
                        map.put("gold_amount", gm);
                        map.put("rate_id", goldDashboard.getGoldSell().getRateId() + "");
                        map.put("customer_id", goldDashboard.getGoldUser().getId() + "");
                        map.put("sell_price", String.format("%.2f", enteredAmount));
                        // Every callback path below calls hideDialog first, so the blocking
                        // progress dialog cannot stay on screen after a response or failure.
                        activity.showDialog(getString(R.string.please_wait), false);
                        GoldService.getGoldService(getContext()).sellVerify(map).enqueue(new Callback<SellResponseGold>() {
                            @Override
                            public void onFailure(Call<SellResponseGold> call, Throwable t) {
                                activity.hideDialog();
                                // Any transport failure, not only lost connectivity, is shown as
                                // "No internet connection".
                                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
                            }

                            @Override
                            public void onResponse(Call<SellResponseGold> call, Response<SellResponseGold> response) {
                                activity.hideDialog();
                                SellResponseGold sellResponseGold = response.body();
                                // Retrofit leaves body() null for non-2xx responses, so this guard
                                // also covers HTTP errors before the success flag is read.
                                if (sellResponseGold == null) {
                                    UIUtility.showErrorDialgo(getContext());
                                    return;
                                }

                                if (response.isSuccessful() && sellResponseGold.isSuccess()) {
                                    // The id is stored before the OTP dialog appears, so onSubmit
                                    // has a value by the time the user can type an OTP.
                                    txnID = sellResponseGold.getData().getTransactionId();
                                    Toast.makeText(getActivity(), "Otp Sent", Toast.LENGTH_LONG).show();
                                    GoldOtpDialog otpDialog = GoldOtpDialog.getInstance("Enter OTP", "To sell gold through Safegold, please enter given OTP below.", false);
                                    otpDialog.setListener(new GoldOtpDialog.OnDialogActionListener() {
                                        @Override
                                        public void onCancel() {
                                            otpDialog.dismiss();
                                        }

                                        @Override
                                        public void onResend() {
                                            // Repeats the original verify request. On success a
                                            // new OTP is sent and txnID is overwritten with the
                                            // new transaction id.
                                            activity.showDialog(getString(R.string.please_wait), false);
                                            GoldService.getGoldService(getContext()).sellVerify(map).enqueue(new Callback<SellResponseGold>() {
                                                @Override
                                                public void onFailure(Call<SellResponseGold> call, Throwable t) {
                                                    activity.hideDialog();
                                                    UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
                                                }

                                                @Override
                                                public void onResponse(Call<SellResponseGold> call, Response<SellResponseGold> response) {
                                                    activity.hideDialog();
                                                    SellResponseGold sellResponseGold = response.body();
                                                    if (sellResponseGold == null) {
                                                        UIUtility.showErrorDialgo(getContext());
                                                        return;
                                                    }

                                                    if (response.isSuccessful() && sellResponseGold.isSuccess()) {
                                                        Toast.makeText(getActivity(), "Otp Sent", Toast.LENGTH_LONG).show();
                                                        txnID = sellResponseGold.getData().getTransactionId();
                                                    } else {
                                                        // On resend, codes 4, 2 and 6 lead to a login
                                                        // prompt. The first verify and the confirm step
                                                        // route only 4 and 6 there.
                                                        if (sellResponseGold.getCode() == 4 ||
                                                                sellResponseGold.getCode() == 2 ||
                                                                sellResponseGold.getCode() == 6) {
                                                            // The login dialog cannot be dismissed. After login
                                                            // it replaces goldDashboard and pushes it to the
                                                            // activity, but it does not retry the request, so
                                                            // the user must act again.
                                                            GoldLoginDialog dialog = GoldLoginDialog.getInstance(activity.getDashboardData().getGoldUser().getMobileNo());
                                                            dialog.setCancelable(false);
                                                            dialog.setListener(dashboard -> {
                                                                goldDashboard = dashboard;
                                                                activity.refreshDashboardData(goldDashboard);
                                                            });
                                                            dialog.show(GoldSellFragment.this.getChildFragmentManager(), "");
                                                        } else {
                                                            UIUtility.showErrorDialgo(getContext(), "Error", sellResponseGold.getMessage());
                                                        }
                                                    }
                                                }
                                            });


                                        }

                                        @Override
                                        public void onSubmit(String otp) {
                                            activity.showDialog(getString(R.string.please_wait), false);
                                            // A new map that shadows the verify map. Confirm needs
                                            // only the stored transaction id, the customer id and
                                            // the typed OTP.
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("tx_id", txnID);
                                            map.put("customer_id", goldDashboard.getGoldUser().getId() + "");
                                            map.put("otp", otp);
                                            GoldService.getGoldService(getContext()).sellConfirm(map).enqueue(new Callback<SellConfirmResponseGold>() {
                                                @Override
                                                public void onFailure(Call<SellConfirmResponseGold> call, Throwable t) {
                                                    activity.hideDialog();
                                                    UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
                                                }

                                                @Override
                                                public void onResponse(Call<SellConfirmResponseGold> call, Response<SellConfirmResponseGold> response) {
                                                    activity.hideDialog();
                                                    SellConfirmResponseGold sellDetails = response.body();
                                                    if (sellDetails == null) {
                                                        UIUtility.showErrorDialgo(getContext());
                                                        return;
                                                    }
                                                    // Either an HTTP error with a parsed body or a
                                                    // success flag of false lands here.
                                                    if (!response.isSuccessful() || !sellDetails.isSuccess()) {
                                                        if (sellDetails.getCode() == 4 || sellDetails.getCode() == 6) {
                                                            GoldLoginDialog dialog = GoldLoginDialog.getInstance(activity.getDashboardData().getGoldUser().getMobileNo());
                                                            dialog.setCancelable(false);
                                                            dialog.setListener(dashboard -> {

                                                                goldDashboard = dashboard;
                                                                activity.refreshDashboardData(goldDashboard);
                                                            });
                                                            dialog.show(GoldSellFragment.this.getChildFragmentManager(), "");


                                                        } else {
                                                            // A failed-sell analytics event is recorded only for
                                                            // errors that do not lead to a login prompt.
                                                            EventsConstant.setTransactionStatus("failed", "gold", "sell");
                                                            UIUtility.showErrorDialgo(getContext(), "Error", sellDetails.getMessage());
                                                        }
                                                    } else {
                                                        // On success, the grams and total passed to the
                                                        // success screen are read from the fields as they
                                                        // stand now. The total is parsed again from the
                                                        // rupee text.
                                                        EventsConstant.setTransactionStatus("success", "gold", "sell");
                                                        Intent i = new Intent(getActivity(), GoldSuccessActivity.class);
                                                        i.putExtra("type", 2);
                                                        i.putExtra("grams", goldGrams.getText().toString());
                                                        i.putExtra("total_amount", Double.parseDouble(goldAmount.getText().toString()));
                                                        i.putExtra("name", goldDashboard.getGoldUser().getName());
                                                        i.putExtra("mobile", goldDashboard.getGoldUser().getMobileNo());
                                                        i.putExtra("invoice", sellDetails.getData());
                                                        startActivity(i);
                                                        // Clearing the rupee field makes its watcher also
                                                        // clear the gram field through its empty-input
                                                        // branch.
                                                        goldAmount.setText("");
                                                        // Refreshes the host using the gold balance returned
                                                        // by the confirm response, not the cached dashboard.
                                                        activity.refreshDashboardData(sellDetails.getData().getGoldBalance());
                                                        // The OTP dialog is dismissed only on success. After
                                                        // an error it stays open so the user can retry or
                                                        // ask for a resend.
                                                        otpDialog.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    });

                                    otpDialog.show(getChildFragmentManager(), "");

                                } else {
                                    // A failed first verify never opens the OTP dialog. It either
                                    // prompts a login or shows the server message.
                                    if (sellResponseGold.getCode() == 4 || sellResponseGold.getCode() == 6) {
                                        GoldLoginDialog dialog = GoldLoginDialog.getInstance(activity.getDashboardData().getGoldUser().getMobileNo());
                                        dialog.setCancelable(false);
                                        dialog.setListener(dashboard -> {
                                                    goldDashboard = dashboard;
                                                    activity.refreshDashboardData(goldDashboard);
                                                }
                                        );
                                        dialog.show(getChildFragmentManager(), "");

                                    } else {
                                        UIUtility.showErrorDialgo(getContext(), "Error", sellResponseGold.getMessage());
                                    }

                                }


                            }
                        });
                    });

                    dialog.show(getChildFragmentManager(), "");
                } else {
                    //Gold amount less than minimal gold amount
                    errorMessage = "Please enter more than Rs 25";
                    UIUtility.showErrorDialgo(getActivity(), getString(R.string.alert), errorMessage);
                }
            } else {
                //Gold amount empty
                errorMessage = "Please enter proper amount";
                UIUtility.showErrorDialgo(getActivity(), getString(R.string.alert), errorMessage);
            }
        });

    }

    /**
     * Builds a "How to sell gold?" alert around the dialog_how_to_buy_gold layout, inflated with
     * no parent because the AlertDialog supplies the container.
     */
    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("How to sell gold?");
        builder.setNegativeButton("CLOSE", null);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        builder.setView(inflater.inflate(R.layout.dialog_how_to_buy_gold, null));
        builder.show();
    }
}
