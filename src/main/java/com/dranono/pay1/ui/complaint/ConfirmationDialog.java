/*
 * Shows a payment's details as a key/value table, first for the user to confirm and then, after
 * setSuccess, as the result screen. The caller sets the map, the flags and the listener before
 * showing the dialog. onCreateView inflates the layout and initView binds and hides the optional
 * views, then onViewCreated fills the table and wires the buttons. Before success the yes button
 * only calls onConfirmed. After setSuccess it opens an external card-payment app, opens the
 * receipt activity, or dismisses the dialog and calls onDone, depending on the flags and the
 * selected payment option.
 */
package com.dranono.pay1.ui.complaint;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfirmationDialog extends DialogFragment {
    protected TextView heading;
    protected TextView subText;
    protected TextView acceptPaymentLabel;
    protected LinearLayout tableContainer;
    protected TextView footerText;
    protected TextView downloadReceipt;
    protected TextView yes;
    protected TextView no;
    RadioButton cashRadio, mPOSRadio;
    protected LinearLayout radioLayout;
    protected ImageView logo;
    protected RadioGroup payment_radio_group;
    /**
     * Rows of the table in insertion order; setSuccess changes this same instance, so the map the
     * caller passed in also gains the transaction-id row.
     */
    private LinkedHashMap<String, String> map;
    /**
     * Switches both buttons from confirm mode to result mode; only setSuccess sets it, and nothing
     * resets it.
     */
    private boolean isSuccess;
    private OnConfirmationListener listener;
    private String transactionId;
    private int uppclFlag = 0;
    private int productId = 0;
    private String logoUrl;
    private String operatorName;
    /**
     * Holds enableAcceptPayment from setSuccess; when true, the yes button follows the cash/card
     * choice instead of the receipt path.
     */
    private boolean show = false;
    private boolean fromBbps;

    private void initView(View view) {
        heading = view.findViewById(R.id.heading);
        subText = view.findViewById(R.id.subText);
        acceptPaymentLabel = view.findViewById(R.id.acceptPaymentLabel);

        tableContainer = view.findViewById(R.id.tableContainer);
        footerText = view.findViewById(R.id.footerText);
        downloadReceipt = view.findViewById(R.id.downloadReceipt);

        yes = view.findViewById(R.id.yes);
        cashRadio = view.findViewById(R.id.radioCash);
        mPOSRadio = view.findViewById(R.id.radiomPos);
        no = view.findViewById(R.id.no);

        radioLayout = view.findViewById(R.id.radioLayout);
        logo = view.findViewById(R.id.logo);
        payment_radio_group = view.findViewById(R.id.payment_radio_group);

        // The receipt link, the payment choice and its label start hidden, and only setSuccess can
        // reveal them.
        downloadReceipt.setVisibility(View.GONE);
        radioLayout.setVisibility(View.GONE);
        acceptPaymentLabel.setVisibility(View.GONE);

        // The yes label tracks the choice: cash reads as done, card reads as continue.
        payment_radio_group.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.radioCash) {
                yes.setText(getString(R.string.done));
            } else if (i == R.id.radiomPos) {
                yes.setText(getString(R.string.continue_btn));
            }
        });
    }

    /**
     * Clears the table and adds one inflated row per entry in map order, skipping entries whose
     * value is empty; every value must be non-null because isEmpty is called on it.
     */
    private void populateForm(Map<String, String> params, boolean enabled) {
        tableContainer.removeAllViews();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!value.isEmpty()) {
                View targetView = LayoutInflater.from(getActivity()).inflate(R.layout.table_row, null, false);
                targetView.findViewById(R.id.separator).setVisibility(View.GONE);
                TextView keyView = targetView.findViewById(R.id.key);
                TextView valueView = targetView.findViewById(R.id.value);
                keyView.setText(key);
                valueView.setText(value);
                tableContainer.addView(targetView);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_bbps_confirmation, container, false);
        initView(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map is read only here and in setSuccess, so it must be set before the dialog is
        // shown. The subtitle uses the entry keyed by the drtvice_provider string and prints
        // "null" if that key is absent.
        if (map != null && !map.isEmpty()) {
            populateForm(map, true);
        }
        if (map != null && !map.isEmpty()) {
            subText.setText(getString(R.string.please_confirm_to_pay) + " " + map.get(getString(R.string.drtvice_provider)) + ".");
        }

        // The logo is shown only when setFromBbps(true) was called before the view was created.
        if (fromBbps) {
            Glide.with(this).load(Pay1Library.getBConnectLogo()).into(logo);
            logo.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.GONE);
        }

        downloadReceipt.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Sends the map, flags, product id (as a string), transaction id, logo URL and operator
        // name to the receipt activity; bbps_flag is 1 or 0.
        downloadReceipt.setOnClickListener(view12 -> {
            Intent intent = new Intent(getActivity(), PrintReceiptActivityNew.class);
            intent.putExtra("data", map);
            intent.putExtra("uppcl_flag", uppclFlag);
            intent.putExtra("bbps_flag", fromBbps ? 1 : 0);
            intent.putExtra("product_id", String.valueOf(productId));
            intent.putExtra("txnID", transactionId);
            intent.putExtra("logo_url", logoUrl);
            intent.putExtra("operator_name", operatorName);
            startActivity(intent);
        });

        // Example: after setSuccess with accept-payment on and card chosen, an installed app is
        // launched and the dialog stays open, while a missing app starts the install flow. With
        // cash chosen, the dialog closes and onDone is called.
        yes.setOnClickListener(view13 -> {
            if (isSuccess) {
                if (show) {
                    if (payment_radio_group.getCheckedRadioButtonId() == R.id.radiomPos) {

                        if (payment_radio_group.getVisibility() == View.VISIBLE) {
                            if (Constant.isAppInstalled(getActivity(), "in.pay1.pay1swipe")) {
                                if (payment_radio_group.getCheckedRadioButtonId() == R.id.radiomPos) {
                                    // Hand the card payment over to the swipe app
                                    Intent mintent = new Intent();
                                    mintent.putExtra("token", Pay1Library.getUserToken());
                                    // Amount and mobile come from map entries keyed exactly
                                    // "amount" and "mobileNumber"; a missing key sends null.
                                    mintent.putExtra("amount", map.get("amount"));
                                    mintent.putExtra("balance", Pay1Library.getBalance());
                                    mintent.putExtra("user_id", Pay1Library.getUserId());
                                    mintent.putExtra("mobile", map.get("mobileNumber"));
                                    mintent.putExtra("remark", "Bill Payment");
                                    mintent.putExtra("title", "Card Payment");
                                    mintent.setAction("in.pay1.pay1swipe.cardpayment");
                                    mintent.setPackage("in.pay1.pay1swipe");
                                    // The result is delivered to the host activity under
                                    // Constant.ACCEPT_PAYMENT, not to this fragment.
                                    getActivity().startActivityForResult(mintent, Constant.ACCEPT_PAYMENT);
                                } else if (payment_radio_group.getCheckedRadioButtonId() == R.id.radioCash) {
                                    getDialog().dismiss();
                                    listener.onDone();
                                } else {
                                    getDialog().dismiss();
                                    listener.onDone();
                                }

                            } else {
                                Constant.installApp(getActivity(), "in.pay1.pay1swipe");
                            }
                        } else {
                            getDialog().dismiss();
                            listener.onDone();
                        }

                    } else {
                        getDialog().dismiss();
                        listener.onDone();
                    }
                } else {
                    // Without accept-payment, the receipt opens only if setSuccess made the link
                    // visible; the dialog then always closes and reports done.
                    if (downloadReceipt.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(getActivity(), PrintReceiptActivityNew.class);
                        intent.putExtra("data", map);
                        intent.putExtra("uppcl_flag", uppclFlag);
                        intent.putExtra("product_id", String.valueOf(productId));
                        intent.putExtra("txnID", transactionId);
                        intent.putExtra("logo_url", logoUrl);
                        intent.putExtra("operator_name", operatorName);
                        intent.putExtra("bbps_flag", fromBbps ? 1 : 0);
                        startActivity(intent);
                    }
                    getDialog().dismiss();
                    listener.onDone();
                }

            } else {
                // Confirm mode leaves the dialog open and only notifies the listener, so with no
                // listener the tap does nothing.
                if (listener != null) {
                    listener.onConfirmed();
                }
            }
        });

        // After success, no finishes the whole host activity instead of just closing the dialog.
        no.setOnClickListener(view1 -> {
            if (isSuccess) {
                getActivity().finish();
            } else {
                getDialog().dismiss();
            }
        });
    }

    /**
     * Read in onViewCreated and when building receipt intents, so call this before showing.
     */
    public void setFromBbps(boolean showIcon) {
        this.fromBbps = showIcon;
    }

    public void setListener(OnConfirmationListener listener) {
        this.listener = listener;
    }

    public void setMap(LinkedHashMap<String, String> map) {
        this.map = map;
    }

    /**
     * Uses the bound views, so call it only after onCreateView; the map must already be set or
     * putAll throws. The heading text and icon are set, but the heading is then hidden.
     */
    public void setSuccess(String transactionId, boolean enableAcceptPayment, String message, int showReceipt) {
        this.transactionId = transactionId;
        this.isSuccess = true;
        heading.setText(R.string.success_exclm);
        Drawable img = getActivity().getResources().getDrawable(R.drawable.ic_success);
        heading.setCompoundDrawables(img, null, null, null);
        heading.setVisibility(View.GONE);
        subText.setText(message);
        subText.setVisibility(View.VISIBLE);

        // Copy, clear and refill puts the transaction id first in LinkedHashMap order:
        // {Amount=100} becomes {Transaction ID=T1, Amount=100}. If that key already existed, the
        // old value from temp overwrites T1 while keeping the first position.
        LinkedHashMap<String, String> temp = new LinkedHashMap<>();
        temp.putAll(map);
        map.clear();
        map.put(getString(R.string.transaction_id), transactionId);
        map.putAll(temp);

        populateForm(map, true);

        // Only the value 1 reveals the receipt link.
        if (showReceipt == 1) {
            downloadReceipt.setVisibility(View.VISIBLE);
        } else {
            downloadReceipt.setVisibility(View.GONE);
        }
        show = enableAcceptPayment;
        Glide.with(this).load(Pay1Library.getBAssuredLogo()).into(logo);

        // The continue label is set after cash is checked, so it overrides the done label the
        // check listener may have set. Hiding no leaves yes as the only way out.
        if (enableAcceptPayment) {
            radioLayout.setVisibility(View.VISIBLE);
            cashRadio.setChecked(true);
            mPOSRadio.setChecked(false);
            acceptPaymentLabel.setVisibility(View.VISIBLE);
            yes.setText(getString(R.string.continue_btn));
            no.setVisibility(View.GONE);
        } else {
            radioLayout.setVisibility(View.GONE);
            acceptPaymentLabel.setVisibility(View.GONE);
        }
    }

    /**
     * These values are only forwarded as receipt-activity extras.
     */
    public void setUppclFlag(int uppclFlag, int productId, String logo_url, String operator_name) {
        this.uppclFlag = uppclFlag;
        this.productId = productId;
        this.logoUrl = logo_url;
        this.operatorName = operator_name;
    }

    /**
     * onConfirmed comes from yes in confirm mode; onDone comes after a result-mode path closes the
     * dialog.
     */
    public interface OnConfirmationListener {
        public void onConfirmed();

        public void onDone();
    }

}
