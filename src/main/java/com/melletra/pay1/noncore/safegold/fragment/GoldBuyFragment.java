/*
 * Lets a customer buy gold by entering either a rupee amount or a gram weight, with prices taken
 * from the dashboard data held by the hosting GoldCustomerDashboardActivity. Two GoldTextWatcher
 * instances tie the amount and grams fields together so that editing one fills the other. On
 * submit, the input must pass a minimum-amount check and a KYC balance check before a
 * GoldConfirmDialog appears, and only that dialog's submit callback sends the buy request through
 * GoldService. The response then opens a success screen and refreshes the dashboard, opens a
 * re-login dialog for some error codes, or shows the server's message.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerDashboardActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldKycUploadActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldSuccessActivity;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.BuyResponseGold;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.utilities.GoldDecimalDigitsInputFilter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldBuyFragment extends Fragment {

    /**
     * View references are looked up in onViewCreated and are only valid after it has run.
     */
    private EditText goldGrams, goldAmount;
    private Button submit;
    private TextView amountSplit;
    private ImageView info;
    private TextView displayAmount;

    public static GoldBuyFragment getInstance() {
        return new GoldBuyFragment();
    }

    /**
     * Snapshot of the host's dashboard taken in onCreate; it is replaced only when a re-login
     * succeeds, and every price and user value below is read from it.
     */
    private GoldDashboard goldDashboard;
    private GoldCustomerDashboardActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if this fragment is hosted by any other activity
        // type, so it may only be added to GoldCustomerDashboardActivity.
        this.activity = (GoldCustomerDashboardActivity) getActivity();
        goldDashboard = this.activity.getDashboardData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sg_buy, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        info = view.findViewById(R.id.info);
        displayAmount = view.findViewById(R.id.displayAmount);
        amountSplit = view.findViewById(R.id.amountSplit);
        submit = view.findViewById(R.id.submit);
        goldAmount = view.findViewById(R.id.goldAmount);
        goldGrams = view.findViewById(R.id.goldGrams);


        if (goldDashboard != null && goldDashboard.getGoldBuy() != null) {
            // Price of exactly one gram including tax, shown as a per-gram rate with two decimals.
            double totalCommission = goldDashboard.getGoldBuy().getPriceFromGramsWithTax(1);
            displayAmount.setText(getString(R.string.rs_symbol, String.format("%.2f", totalCommission)) + "/gm");
        }


        // Shows the untaxed current price and the applicable tax as their raw string forms.
        amountSplit.setText(getString(R.string.sg_amount_gst, "" + goldDashboard.getGoldBuy().getCurrentPrice(), "" + goldDashboard.getGoldBuy().getApplicableTax()));


        // Each watcher reads its first field and writes into the second: buyWatcher1 turns an
        // amount into grams and buyWatcher2 turns grams into an amount.
        GoldTextWatcher buyWatcher1 = new GoldTextWatcher(goldAmount, goldGrams, activity.getDashboardData());
        GoldTextWatcher buyWatcher2 = new GoldTextWatcher(goldGrams, goldAmount, activity.getDashboardData());
        // Both watchers get type 1, the same value this buy flow passes as
        // GoldConfirmDialog.TYPE_BUY and as the "type" extra for GoldSuccessActivity.
        buyWatcher1.setType(1);
        buyWatcher2.setType(1);
        // Each watcher is handed its opposite, so the pair is cross-linked before either is
        // attached to a field.
        buyWatcher1.setWatcher(buyWatcher2);
        buyWatcher2.setWatcher(buyWatcher1);

        goldAmount.addTextChangedListener(buyWatcher1);
        goldGrams.addTextChangedListener(buyWatcher2);
        // setFilters replaces any filters already set on the field, such as ones from the layout.
        goldAmount.setFilters(new InputFilter[]{new GoldDecimalDigitsInputFilter(6, 2)});
        goldGrams.setFilters(new InputFilter[]{new GoldDecimalDigitsInputFilter(2, 4)});

        submit.setOnClickListener((v) -> {
            // An empty amount is rejected first, because Double.parseDouble("") would throw
            // NumberFormatException.
            if (goldAmount.getText().toString().isEmpty()) {
                UIUtility.showErrorDialgo(getActivity(), getString(R.string.alert), "Please enter proper amount");
                return;
            }
            double goldAmountToPurchase = Double.parseDouble(goldAmount.getText().toString());

            // Amounts below 25 are refused, and an amount of exactly 25 passes.
            if (goldAmountToPurchase < 25) {
                UIUtility.showErrorDialgo(getActivity(), getString(R.string.alert), "Please enter more than Rs 25");
                return;
            }
            // Grams are read from the field that buyWatcher1 filled from the amount.
            double goldGramsToPurchase = Double.parseDouble(goldGrams.getText().toString());

            // Current balance plus the new grams must not exceed 5 unless KYC is verified. For
            // example, 4.5 held plus 0.6 bought gives 5.1 and is blocked, while a total of exactly
            // 5.0 is allowed.
            if(goldDashboard.getGoldUser().getGoldBalanceDouble() + goldGramsToPurchase > 5 && !goldDashboard.getGoldUser().getKycRequirement().isVerified()){
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle("Gold Balance Alert");
                dialog.setMessage("For Gold Purchase of more than 5 Grams, please submit AADHAR Card or PAN Card");
                dialog.setNegativeButton("CLOSE", null);
                // Opens KYC upload with the current dashboard; the purchase is not resumed
                // afterwards, so the user has to submit again.
                dialog.setPositiveButton("UPLOAD DOCUMENTS", (dialogInterface, i) -> {
                    Intent intent = new Intent(getActivity(), GoldKycUploadActivity.class);
                    intent.putExtra("goldDashboard", goldDashboard);
                    startActivity(intent);
                });
                dialog.show();
                return;
            }

            // Only the amount is passed on; the dialog works out its own grams and GST from the
            // same dashboard.
            GoldConfirmDialog dialog = GoldConfirmDialog.getInstance("Gold Purchase Confirmation", goldDashboard, goldAmountToPurchase, GoldConfirmDialog.TYPE_BUY);
            dialog.setListener(() -> {
                // The dialog's submit button does not close it, so this callback has to dismiss
                // it.
                dialog.dismiss();

                // GST is derived from the tax-inclusive total, matching the dialog, which shows
                // the total minus GST as the base amount.
                double gstAmount = goldDashboard.getGoldBuy().getGstAmount(goldAmountToPurchase);
                // Grams are rounded to four decimals for the request; for example, 0.123456 is
                // sent as "0.1235".
                String gramsToPurchase = String.format("%.4f", goldGramsToPurchase);

                Map<String, String> params = new HashMap<>();
                params.put("sg_rate", "" + goldDashboard.getGoldBuy().getCurrentPrice());
                params.put("gold_amount", gramsToPurchase);
                params.put("rate_id", "" + goldDashboard.getGoldBuy().getRateId());
                params.put("buy_price", String.format("%.2f", goldAmountToPurchase));
                params.put("customer_id", "" + goldDashboard.getGoldUser().getId());

                // Non-cancelable progress dialog; both Retrofit callbacks hide it before doing
                // anything else.
                activity.showDialog(getString(R.string.please_wait), false);
                GoldService.getGoldService(getContext())
                        .buy(params)
                        .enqueue(new Callback<BuyResponseGold>() {
                            @Override
                            public void onFailure(Call<BuyResponseGold> call, Throwable t) {
                                // Retrofit calls onFailure for network and conversion errors, and
                                // each of them is reported here as a lost connection.
                                activity.hideDialog();
                                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
                            }

                            @Override
                            public void onResponse(Call<BuyResponseGold> call, Response<BuyResponseGold> response) {
                                activity.hideDialog();
                                BuyResponseGold buyResponseGold = response.body();


                                // Retrofit gives a null body for non-2xx responses or an empty
                                // payload, and that case gets the generic error dialog.
                                if (buyResponseGold == null) {
                                    UIUtility.showErrorDialgo(getContext());
                                } else {
                                    // The HTTP status and the payload's own success flag must both
                                    // be true.
                                    if (response.isSuccessful() && buyResponseGold.isSuccess()) {

                                        Intent intent = new Intent(getActivity(), GoldSuccessActivity.class);
                                        intent.putExtra("type", 1);
                                        // Grams are taken from the field text as the user sees it,
                                        // not from the rounded string that was sent.
                                        intent.putExtra("grams", goldGrams.getText().toString());
                                        intent.putExtra("total_amount", goldAmountToPurchase);
                                        intent.putExtra("gst", gstAmount);
                                        intent.putExtra("name", goldDashboard.getGoldUser().getName());
                                        intent.putExtra("mobile", goldDashboard.getGoldUser().getMobileNo());
                                        intent.putExtra("invoice", buyResponseGold.getData());
                                        startActivity(intent);
                                        // The amount field is cleared only after the grams text
                                        // has been read for the intent.
                                        goldAmount.setText("");
                                        // Updates the host with the gold balance from the invoice
                                        // data.
                                        activity.refreshDashboardData(buyResponseGold.getData().getGoldBalance());
                                        EventsConstant.setTransactionStatus("success", "financial", "gold");

                                    } else {
                                        // These codes ask the customer to log in again
                                        if (buyResponseGold.getCode() == 4 || buyResponseGold.getCode() == 2
                                                || buyResponseGold.getCode() == 6) {

                                            // The re-login dialog cannot be dismissed by back or
                                            // outside taps. On success, both this fragment's copy
                                            // and the activity's copy of the dashboard are
                                            // replaced, but the purchase is not retried.
                                            GoldLoginDialog loginDialog = GoldLoginDialog.getInstance(goldDashboard.getGoldUser().getMobileNo());
                                            loginDialog.setCancelable(false);
                                            loginDialog.setListener((freshData) -> {
                                                goldDashboard = freshData;
                                                activity.refreshDashboardData(freshData);
                                            });
                                            loginDialog.show(getChildFragmentManager(), "");

                                        } else {
                                            // Any other code shows the server's message and
                                            // records a failed transaction event.
                                            UIUtility.showErrorDialgo(getContext(), "Error", buyResponseGold.getMessage());
                                            EventsConstant.setTransactionStatus("failed", "financial", "gold");
                                        }
                                    }
                                }
                            }
                        });


            });
            // Shown through the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle.
            dialog.show(getChildFragmentManager(), "");
        });
    }

    /**
     * Builds a dialog around the how-to-buy layout, with only a close button.
     */
    private void showInfoDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("How to buy gold?");
        dialog.setNegativeButton("CLOSE", null);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_how_to_buy_gold, null);
        dialog.setView(v);
        dialog.show();
    }
}
