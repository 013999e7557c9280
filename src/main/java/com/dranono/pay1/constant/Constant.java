package com.dranono.pay1.constant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dranono.pay1.databinding.PaymentSuccessDialogBinding;
import com.dranono.pay1.lib.LocaleManager;
import com.dranono.pay1.lib.Pay1Library;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts, preference names and request codes of the app, and a few helpers its screens share.
 */
public class Constant {

    /** Host of the web form posts ("apis/receiveWeb/…/json", "apis/bbpsComplainRegistration"). */
    public static final String BASE_URL = "https://recharges.merchant-portal.example/";
    /** Base URL of the injected MerchantService. */
    public static final String API_URL = "https://recharges.merchant-portal.example/apis/receiveWeb/vendor/vendor/json/";
    /** Host of the PAN card service ("api/shop/application/…"). */
    public static final String PAN_URL = "https://api.service.example/";

    public static final String USER_PREFERENCE = "user_preference";
    public static final String WALLET_BALANCE_PREFERENCE = "wallet_balance";
    public static final String BBPS_SYNC_PREFERENCE = "bbps_sync_preference";
    public static final String RECHARGE_SYNC_PREFERENCE = "recharge_sync_preference";
    /** The file Pay1Library.setLanguage writes the chosen language to. */
    public static final String LANGUAGE_PREFERENCE = LocaleManager.LANGUAGE_PREFERENCE;
    /** The stored "preRequiredData" JSON the shop insurance screens read. */
    public static final String PRE_REQUIRED_DATA_CONSTANT = "preRequiredData";

    public static final String STATUS = "status";
    public static final String SUCCESS = "success";

    /** Request code of the card payment started from the payment dialog. */
    public static final int ACCEPT_PAYMENT = 1002;
    public static final int ROFFERS_REQUEST = 1003;

    /** The loan service, whose documents and details the loan screens update. */
    private static final String LOAN_SERVICE_ID = "11";
    /** The card-swipe app that takes card payments for the merchant. */
    private static final String SWIPE_APP_PACKAGE = "in.pay1.pay1swipe";

    public static String getServiceID() {
        return LOAN_SERVICE_ID;
    }

    /** The loan application last opened or created, as the loan screens store it. */
    public static String getApplicationId() {
        return Pay1Library.getStringPreference("application_id");
    }

    public static String getOfferType() {
        return Pay1Library.getStringPreference("offer_type");
    }

    /**
     * This app is the merchants' app, so its user is never a distributor.
     */
    public static boolean isDistributor() {
        return false;
    }

    public static String getRuppeIcon() {
        return "\u20B9 ";
    }

    /**
     * Written to the "camera_pref" file that the loan screens read back.
     */
    public static void saveToPreferences(Context context, String key, boolean value) {
        context.getSharedPreferences("camera_pref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Fills the field from a textual_info entry: its "value" when present, and the field is locked
     * when "status" is other than "0".
     */
    public static void setDataInViews(EditText editText, JSONObject data) {
        try {
            if (data.has("value")) {
                editText.setText(data.getString("value"));
            }
            if (!data.getString("status").equalsIgnoreCase("0")) {
                editText.setEnabled(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole asset file as text, or "" when it cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream stream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                content.write(buffer, 0, read);
            }
            return content.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's Play Store page, or its web page when no store app is present.
     */
    public static void installApp(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Handles a tap on a service when the merchant is tied to a co-partner: the stored
     * "coPartnerData" JSON maps service ids under "services" to the partner page that serves them.
     * Returns true when the tap was handed to the partner.
     */
    public static boolean redirectToCoPartner(Context context, int serviceId) {
        String coPartnerData = Pay1Library.getStringPreference("coPartnerData");
        if (TextUtils.isEmpty(coPartnerData)) {
            return false;
        }
        try {
            JSONObject services = new JSONObject(coPartnerData).optJSONObject("services");
            String url = services == null ? "" : services.optString(String.valueOf(serviceId));
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (JSONException | ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows the result of a successful recharge. With showPaymentOptions the merchant can take
     * the amount by card: the swipe app is started for a result under ACCEPT_PAYMENT and the
     * dialog stays open until the caller dismisses it; otherwise Continue closes it.
     */
    public static AlertDialog showPaymentDialog(Activity activity, String title, String message, String amount,
                                                String mobile, String subscriberId, String operator,
                                                boolean showPaymentOptions) {
        PaymentSuccessDialogBinding binding = PaymentSuccessDialogBinding.inflate(activity.getLayoutInflater());
        binding.statusText.setText(title);
        binding.txnIdText.setText(message);
        binding.amountValue.setText(amount);
        binding.mobileValue.setText(mobile);
        binding.mobileNumberLayout.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        binding.subscriberValue.setText(subscriberId);
        binding.subscriberLayout.setVisibility(TextUtils.isEmpty(subscriberId) ? View.GONE : View.VISIBLE);
        binding.operatorText.setText(operator);
        int optionsVisibility = showPaymentOptions ? View.VISIBLE : View.GONE;
        binding.acceptPaymentLabel.setVisibility(optionsVisibility);
        binding.paymentRadioGroup.setVisibility(optionsVisibility);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        binding.btnContinue.setOnClickListener(v -> {
            if (showPaymentOptions && binding.radiomPos.isChecked()) {
                if (isAppInstalled(activity, SWIPE_APP_PACKAGE)) {
                    Intent intent = new Intent("in.pay1.pay1swipe.cardpayment");
                    intent.setPackage(SWIPE_APP_PACKAGE);
                    intent.putExtra("token", Pay1Library.getUserToken());
                    intent.putExtra("amount", amount);
                    intent.putExtra("balance", Pay1Library.getBalance());
                    intent.putExtra("user_id", Pay1Library.getUserId());
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("remark", "Recharge");
                    intent.putExtra("title", "Card Payment");
                    activity.startActivityForResult(intent, ACCEPT_PAYMENT);
                } else {
                    installApp(activity, SWIPE_APP_PACKAGE);
                }
            } else {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}
