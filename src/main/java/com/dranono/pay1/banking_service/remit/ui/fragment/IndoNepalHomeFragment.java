/*
 * Runs a remittance home screen: when a ten-digit mobile number is typed, it looks up the sender
 * on the remittance API and shows their limits, KYC state and beneficiaries, or asks for an OTP if
 * the sender is unverified. onViewCreated binds the views. onActivityCreated then loads
 * prerequisite data into the remittance-reason spinner, attaches watchers to the mobile and amount
 * fields in the host activity's layout, and registers a local broadcast receiver. The lookup
 * callbacks and the receiver share beneficiarieList, indoNepalSender and indoNepalBene. Typing an
 * amount of three or more characters requests a service charge based on the chosen beneficiary's
 * payment mode, and Retrofit callbacks update the views directly.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.DmtService;
import com.dranono.pay1.remit.entity.IndoNepalBene;
import com.dranono.pay1.remit.entity.IndoNepalSender;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.activity.AddSenderActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalAddSenderActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.ui.base.CustomTextView;
import com.dranono.pay1.utility.Logs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndoNepalHomeFragment extends BaseFragment implements View.OnClickListener {
    private Context context;

    private ProgressBar progressBar;
    private TextView verifyEKYC, addSenderTextView;
    private Spinner spRemitanceReason;
    private Button btnProceed;
    private ProgressBar progressBarAmount;
    private TextView textNPR;
    /**
     * Amount carried in by the add-beneficiary broadcast. After a later sender lookup, it is
     * written back into the amount field if that beneficiary appears in the fetched list.
     */
    private String amount;
    /**
     * Latest service-charge request, kept so that a newer amount can cancel the pending request
     * before sending its own.
     */
    private Call<JsonElement> jsonElementCall;
    private TextInputLayout mobileHint;
    private TextInputLayout amountHint;
    private TextView beneficiaryLabel, beneficiaryEditText;
    private TextView senderNameEdit, addBeneficiaryTextView;
    /**
     * Beneficiaries of the current sender, filled from the lookup's benelist and from
     * add-beneficiary broadcasts. Its size drives the text built by getBeneficiaryHint, and it is
     * cleared whenever the sender is reset or looked up again.
     */
    private ArrayList<IndoNepalBene> beneficiarieList = new ArrayList<>();
    /**
     * Sender set by a successful lookup or by the add-sender broadcast, and reset to null once the
     * mobile field drops below ten characters. Other handlers check it before acting.
     */
    private IndoNepalSender indoNepalSender;
    /**
     * Beneficiary chosen through the add-beneficiary broadcast. Its payment mode and branch id
     * feed the service-charge request, and a non-null value lets showTransType reveal the
     * transfer-type radios.
     */
    private IndoNepalBene indoNepalBene;
    private RadioGroup transTypeGroup;
    private RadioButton neftRadio, impsRadio;
    private CustomTextView senderBalanceLabel;
    private TextView senderLimit, senderTxnLimit;
    /**
     * Transfer limit parsed from the sender's transfer_limit string. When present, it replaces the
     * balance in the available-limit label.
     */
    private int limit;
    private ImageView iconClear;
    private ImageView iconSelectBene;
    private RelativeLayout transTypeLayout;

    public DmtService getDmtService() {
        return dmtService;
    }

    /**
     * Public and read through getDmtService by showTransType. Its imps_active and neft_active
     * flags decide which transfer-type radios stay visible; when it is null, both stay visible
     * with IMPS checked.
     */
    public DmtService dmtService;
    private TextView transferModeLabel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onViewCreated, so every field the watchers and callbacks touch is
        // already bound. The mobile and amount fields are looked up in the activity's view tree,
        // not the fragment's.
        super.onActivityCreated(savedInstanceState);

        getPreRequiredData();

        getMobileNumberEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence c, int start, int count, int after) {

            }

            // Below ten characters, all sender state is reset; at exactly ten, a lookup starts;
            // longer text changes nothing. For example, typing the tenth digit of 9876543210 fires
            // one lookup, and deleting a digit (nine left) clears the sender, beneficiary, list
            // and labels.
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
                if (c.length() < 10) {
                    mobileHint.setHint(getString(R.string.sender_mobile_number));
                    senderNameEdit.setVisibility(View.GONE);
                    indoNepalSender = null;
                    indoNepalBene = null;
                    addBeneficiaryTextView.setVisibility(View.GONE);
                    beneficiarieList.clear();
                    // The list was just cleared and indoNepalBene is null, so this yields the
                    // plain singular label, hides the select icon, and leaves the transfer-type
                    // radios untouched.
                    beneficiaryEditText.setText(getBeneficiaryHint());
                    verifyEKYC.setVisibility(View.GONE);
                    iconClear.setVisibility(View.GONE);
                    senderBalanceLabel.setVisibility(View.GONE);
                    transTypeGroup.setVisibility(View.GONE);
                    transTypeLayout.setVisibility(View.GONE);
                    senderLimit.setText("");
                    senderTxnLimit.setText("");
                    // Removes the balance icon that a successful lookup adds through
                    // setRightDrawable.
                    senderBalanceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (c.length() == 10) {
                    // Disabling the field blocks edits while the lookup runs, so the number cannot
                    // change mid-request. Both lookup callbacks enable it again.
                    getMobileNumberEditText().setEnabled(false);
                    getSenderDetails();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getAmountTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change that leaves three or more characters, such as "100", cancels the
                // previous request, blanks the NPR text and asks again. Shorter text such as "99"
                // sends nothing and keeps the last NPR value on screen.
                if (s.toString().length() >= 3) {
                    if (jsonElementCall != null) {
                        jsonElementCall.cancel();
                    }
                    textNPR.setText("");
                    // The field is read again and trimmed, so surrounding spaces are not sent to
                    // the server.
                    callServiceChargeAPI(getAmountTextView().getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("send_money_add_bene");
        intentFilter.addAction("send_money_add_sender");
        // Registered with the context captured in onCreate. Only the two actions added above reach
        // mApplicationReceiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(mApplicationReceiver, intentFilter);
    }

    /**
     * Proceed is disabled and greyed while the request is pending, and every callback path
     * re-enables it. The request carries the amount and the beneficiary's payment mode as a
     * string, and it reads indoNepalBene, so a beneficiary must already have been chosen through
     * the add-beneficiary broadcast.
     */
    private void callServiceChargeAPI(String s) {
        btnProceed.setEnabled(false);
        btnProceed.setBackgroundColor(getResources().getColor(R.color.quantum_grey));
        progressBarAmount.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", s);
        // Mode 2 is the only case that also sends the beneficiary's bank branch id.
        if (indoNepalBene.getPaymentMode() == 2) {
            params.put("bank_branch_id", indoNepalBene.getBankBranchId());
        }
        params.put("mode", indoNepalBene.getPaymentMode().toString());
        jsonElementCall = MerchantApp.getIndoNepalApi().getServiceCharge(params);
        jsonElementCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // a cancelled call was replaced by a newer request, so keep the progress shown
                if (call.isCanceled()) {
                    progressBarAmount.setVisibility(View.VISIBLE);
                } else {
                    progressBarAmount.setVisibility(View.GONE);
                }
                // Proceed and the amount field are re-enabled even for a cancelled call, so a
                // superseded request never leaves the form locked.
                btnProceed.setEnabled(true);
                btnProceed.setBackgroundColor(getResources().getColor(R.color.pay1Red));
                getAmountTextView().setEnabled(true);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBarAmount.setVisibility(View.GONE);
                btnProceed.setEnabled(true);
                btnProceed.setBackgroundColor(getResources().getColor(R.color.pay1Red));
                getAmountTextView().setEnabled(true);
                // A success needs both status "success" and type true. The payout is then read as
                // an int from description.data.PayoutAmount and shown as, for example, "NPR: 160".
                // Any other body shows description.msg in a dialog, and a non-2xx response only
                // re-enables the form.
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    boolean type = jsonObject.get("type").getAsBoolean();
                    if (jsonObject.get("status").getAsString().equalsIgnoreCase("success") && type) {
                        if (jsonObject.has("description")) {
                            jsonObject = jsonObject.getAsJsonObject("description");
                            jsonObject = jsonObject.getAsJsonObject("data");
                            if (jsonObject.has("PayoutAmount")) {
                                textNPR.setVisibility(View.VISIBLE);
                                textNPR.setText("NPR: " + jsonObject.get("PayoutAmount").getAsInt());
                            }
                        }
                    } else {
                        if (jsonObject.has("description")) {
                            jsonObject = jsonObject.getAsJsonObject("description");
                            if (jsonObject.has("msg")) {
                                String msg = jsonObject.get("msg").getAsString();
                                UIUtility.showAlertDialog(context, "Description2", msg, "OK", null, null, null);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Both radios start visible with IMPS checked, and the service flags then hide what is off.
     * For example, imps_active 0 with neft_active 1 hides and unchecks IMPS and checks NEFT; both
     * at 0 hide both radios and clear the group. Nothing happens without a beneficiary or before
     * the group is bound.
     */
    private void showTransType(IndoNepalBene indoNepalBene) {
        if (indoNepalBene != null && transTypeGroup != null) {
            transTypeGroup.setVisibility(View.VISIBLE);
            transTypeLayout.setVisibility(View.VISIBLE);
            neftRadio.setVisibility(View.VISIBLE);
            impsRadio.setVisibility(View.VISIBLE);
            impsRadio.setChecked(true);
            if (getDmtService() != null) {
                if (getDmtService().imps_active == 0) {
                    impsRadio.setVisibility(View.GONE);
                    impsRadio.setChecked(false);
                }
                if (getDmtService().neft_active == 0) {
                    neftRadio.setVisibility(View.GONE);
                    neftRadio.setChecked(false);
                }
                if (getDmtService().neft_active == 1 && getDmtService().imps_active == 0) {
                    neftRadio.setChecked(true);
                }
                if (getDmtService().neft_active == 0 && getDmtService().imps_active == 0) {
                    transTypeGroup.clearCheck();
                }
            }
        }
    }

    /**
     * The field belongs to the host activity's layout, so the fragment must be attached for
     * getActivity to return the view.
     */
    private EditText getMobileNumberEditText() {
        return getActivity().findViewById(R.id.mobileNumberEditText);
    }

    private EditText getAmountTextView() {
        return getActivity().findViewById(R.id.amountTextView);
    }

    /**
     * Besides returning text, this hides the beneficiary label, refreshes the transfer-type radios
     * and toggles the select icon. For example, a list of three gives "3 " plus the plural string,
     * one gives "1 " plus the singular string, and an empty list gives the bare singular string
     * with the icon hidden.
     */
    private String getBeneficiaryHint() {
        beneficiaryLabel.setVisibility(View.GONE);
        showTransType(indoNepalBene);
        if (beneficiarieList.isEmpty()) {
            iconSelectBene.setVisibility(View.GONE);
            return getString(R.string.beneficiary);
        }
        if (beneficiarieList.size() > 1) {
            iconSelectBene.setVisibility(View.VISIBLE);
            return beneficiarieList.size() + " " + getString(R.string.beneficiaries);
        } else {
            iconSelectBene.setVisibility(View.VISIBLE);
            return beneficiarieList.size() + " " + getString(R.string.beneficiary);
        }
    }

    /**
     * Fetches the prerequisite data and stores description.data as a JSON string under
     * INDO_NEPAL_PRE_DATA. The spinner is then filled from that stored copy's remittance_reasons
     * array. Failures and non-2xx responses are only logged, which leaves the spinner empty.
     */
    private void getPreRequiredData() {
        final Call<JsonElement> call = MerchantApp.getIndoNepalApi().preRequiredData();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("test", "test");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is turned back into its JSON text and parsed again into a Gson
                        // JsonObject before the status and type checks.
                        JsonObject object = new Gson().fromJson(response.body().toString(), JsonObject.class);
                        if (object.get("status").getAsString().equalsIgnoreCase("success") && object.get("type").getAsBoolean()) {
                            JsonElement jsonElement = object.get("description").getAsJsonObject().get("data").getAsJsonObject();
                            Pay1Library.setStringPreference(Constant.INDO_NEPAL_PRE_DATA, jsonElement.toString());
                            // Reading the preference straight back means the spinner shows exactly
                            // what was stored, parsed with org.json this time.
                            String pre_data = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
                            JSONObject jsonObject = new JSONObject(pre_data);
                            setSpinnerData(spRemitanceReason, jsonObject.getJSONArray("remittance_reasons"));
                        }
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logs.d("test", "test");
                }
            }
        });
    }

    /**
     * Shows progress, hides the eKYC link and looks up the sender by the current mobile text. Both
     * callbacks hide the progress and re-enable the mobile field that the watcher disabled.
     */
    private void getSenderDetails() {
        progressBar.setVisibility(View.VISIBLE);
        verifyEKYC.setVisibility(View.GONE);
        final Call<JsonElement> call = MerchantApp.getIndoNepalApi().searchIndoNepalRemitterById(getMobileNumberEditText().getText().toString());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                getMobileNumberEditText().setEnabled(true);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                getMobileNumberEditText().setEnabled(true);
                if (response.isSuccessful()) {
                    try {
                        // ResponseUtility decides success or failure. On success, the sender
                        // object under description.data is mapped into IndoNepalSender through
                        // Gson with a TypeToken.
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            JSONObject jsonObject = new JSONObject(response.body().toString()).getJSONObject("description").getJSONObject("data");
                            JSONObject senderObj = jsonObject.getJSONObject("sender");
                            Type type = new TypeToken<IndoNepalSender>() {
                            }.getType();
                            indoNepalSender = responseUtility.fromJson(senderObj.toString(), type);
                            // The mobile hint now shows the sender's name instead of the generic
                            // label.
                            mobileHint.setHint(indoNepalSender.getName());
                            // Clearing before any refill stops a repeated lookup of the same
                            // number from duplicating beneficiaries.
                            beneficiarieList.clear();
                            addSenderTextView.setVisibility(View.GONE);
                            // an unverified sender has to confirm the OTP before going on
                            if (senderObj.has("is_verified") && senderObj.getInt("is_verified") == 0
                                    && jsonObject.has("otp_flag") && jsonObject.getInt("otp_flag") > 0) {
                                // When resend_otp is 1, an OTP resend is sent first. The dialog
                                // below opens at once and does not wait for that call, whose
                                // callbacks only hide the progress bar.
                                if (jsonObject.has("resend_otp") && jsonObject.getInt("resend_otp") == 1) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("mobile", getMobileNumberEditText().getText().toString());
                                    final Call<ResponseBody> resendOTPSender = MerchantApp.getIndoNepalApi().resendOTPSender(params);
                                    progressBar.setVisibility(View.VISIBLE);
                                    resendOTPSender.enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            progressBar.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }
                                verifySenderOTPDialog(indoNepalSender);
                            } else {
                                // Verified sender path: shows the add-beneficiary link, the
                                // balance label with its icon, and the limit and transaction-count
                                // labels.
                                addBeneficiaryTextView.setVisibility(View.VISIBLE);
                                senderBalanceLabel.setVisibility(View.VISIBLE);
                                senderLimit.setVisibility(View.VISIBLE);
                                // This shows the sender's balance and is overwritten further down
                                // when transfer_limit is present.
                                senderLimit.setText(getString(R.string.available_limit, "" + indoNepalSender.getBalance()));
                                senderTxnLimit.setVisibility(View.VISIBLE);
                                senderTxnLimit.setText(getString(R.string.available_txn, "" + indoNepalSender.getTransactionCount()));
                                UIUtility.setRightDrawable(context, senderBalanceLabel, R.drawable.ic_balance);

                                Pay1Library.setStringPreference("product_id", "84");
                                // Only the string "1" makes the name editable. Tapping the name
                                // opens AddSenderActivity with name_change "1" and request code
                                // 1007.
                                if (jsonObject.has("is_name_editable") && jsonObject.getString("is_name_editable").equalsIgnoreCase("1")) {
                                    senderNameEdit.setVisibility(View.VISIBLE);
                                    senderNameEdit.setText("Sender Name: " + indoNepalSender.getName());
                                    senderNameEdit.setOnClickListener(v -> {
                                        Intent intent = new Intent(context, AddSenderActivity.class);
                                        intent.putExtra("mobile_number", getMobileNumberEditText().getText().toString());
                                        intent.putExtra("sender_name", indoNepalSender.getName());
                                        intent.putExtra("name_change", "1");
                                        startActivityForResult(intent, 1007);
                                    });
                                }

                                // KYC status is shown only when is_kyc_enabled is "1", and the
                                // four is_kyc values 0 to 3 each set their own text and colour.
                                // Only 0 stores the sender_ref_id in the view's tag, and only 0
                                // and 3 leave the link clickable. Any other value keeps the text
                                // from before.
                                if (jsonObject.has("is_kyc_enabled") && jsonObject.getString("is_kyc_enabled").equals("1")) {
                                    verifyEKYC.setVisibility(View.VISIBLE);
                                    if (senderObj.getInt("is_kyc") == 1) {
                                        verifyEKYC.setClickable(false);
                                        verifyEKYC.setText(R.string.kyc_verified);
                                        verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                        Pay1Library.setStringPreference("product_id", "84");
                                    } else if (senderObj.getInt("is_kyc") == 0) {
                                        verifyEKYC.setClickable(true);
                                        verifyEKYC.setText(R.string.verify_kyc);
                                        verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                        verifyEKYC.setTag(senderObj.getString("sender_ref_id"));
                                    } else if (senderObj.getInt("is_kyc") == 2) {
                                        verifyEKYC.setClickable(false);
                                        verifyEKYC.setText(R.string.kyc_pending);
                                        verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                    } else if (senderObj.getInt("is_kyc") == 3) {
                                        verifyEKYC.setClickable(true);
                                        verifyEKYC.setText(R.string.name_verify_pending);
                                        verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                    }

                                }

                                if (senderObj.has("transfer_limit")) {
                                    limit = Integer.parseInt(senderObj.getString("transfer_limit"));
                                    senderLimit.setText(getString(R.string.available_limit, "" + limit));
                                }

                                // The fetched beneficiaries are counted in a toast and appended to
                                // the cleared list, and the hint is rebuilt from the new size.
                                if (jsonObject.has("benelist")) {
                                    JSONArray arrayBene = jsonObject.getJSONArray("benelist");
                                    Type type2 = new TypeToken<List<IndoNepalBene>>() {
                                    }.getType();
                                    List<IndoNepalBene> indoNepalBenefiList = responseUtility.fromJson(arrayBene.toString(), type2);
                                    Toast.makeText(context, indoNepalBenefiList.size() + " " + getString(R.string.beneficiaries), Toast.LENGTH_LONG).show();

                                    beneficiarieList.addAll(indoNepalBenefiList);

                                    beneficiaryEditText.setText(getBeneficiaryHint());
                                    if (indoNepalBene != null && amount != null) {
                                        // contains relies on IndoNepalBene.equals. A match
                                        // restores the broadcast beneficiary and its amount, and
                                        // writing that amount back fires the amount watcher, which
                                        // requests a service charge if the amount has three or
                                        // more characters.
                                        if (beneficiarieList.contains(indoNepalBene)) {
                                            beneficiaryEditText.setText(indoNepalBene.getBeneName());
                                            iconClear.setVisibility(View.VISIBLE);
                                            beneficiaryLabel.setVisibility(View.VISIBLE);
                                            iconSelectBene.setVisibility(View.GONE);
                                            getAmountTextView().setText(amount);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Error code 860 shows an activation-required dialog. Code 803 means
                            // the sender was not found: it clears the beneficiaries, reveals the
                            // add-sender link and offers to open IndoNepalAddSenderActivity with
                            // request code 1001. Any other error shows the server message.
                            if (responseUtility.getErrorCode() == 860) {
                                UIUtility.showAlertDialog(context, getString(R.string.activation_required), responseUtility.getMessage(), getString(R.string.ok), null, null, null);
                            } else if (responseUtility.getErrorCode() == 803) {
                                addSenderTextView.setVisibility(View.VISIBLE);
                                beneficiarieList.clear();
                                beneficiaryEditText.setText(getBeneficiaryHint());
                                UIUtility.showAlertDialog(context, getString(R.string.sender_not_found), getString(R.string.add_sender_message), getString(R.string.add_now), getString(R.string.cancel), (dialog, which) -> {
                                    Intent intent = new Intent(context, IndoNepalAddSenderActivity.class);
                                    intent.putExtra("mobile_number", getMobileNumberEditText().getText().toString());
                                    startActivityForResult(intent, 1001);
                                    dialog.dismiss();
                                }, null);
                            } else {
                                UIUtility.showAlertDialog(context, getString(R.string.alert), responseUtility.getMessage(), getString(R.string.ok), null, null, null);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Add-beneficiary broadcasts are handled only while a sender is loaded. The beneficiary is
     * appended unless an equal one is already listed, it is shown as the selection, and its amount
     * extra is kept. An add-sender broadcast writes the sender's mobile into the field, and ten
     * characters there start a new lookup through the watcher.
     */
    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("send_money_add_bene") && indoNepalSender != null) {
                indoNepalBene = intent.getParcelableExtra("beneficiary");
                if (!beneficiarieList.contains(indoNepalBene)) {
                    beneficiarieList.add(indoNepalBene);
                }
                beneficiaryEditText.setText(indoNepalBene.getBeneName());
                iconClear.setVisibility(View.VISIBLE);
                beneficiaryLabel.setVisibility(View.VISIBLE);
                iconSelectBene.setVisibility(View.GONE);
                amount = intent.getStringExtra("amount");
                // Focusing the amount field does not by itself request a service charge; that
                // happens only when the text changes.
                getAmountTextView().requestFocus();
            } else if (intent.getAction().equals("send_money_add_sender")) {
                indoNepalSender = intent.getParcelableExtra("sender");
                getMobileNumberEditText().setText(indoNepalSender.getMobile());
            }
        }
    };

    /**
     * Builds a non-cancelable OTP dialog whose resend link appears 10000 ms after it opens. The
     * Verify click handler is set in the show listener rather than through the builder, so a tap
     * does not close the dialog on its own. The dialog closes only when verification succeeds, and
     * Cancel is the only other way out.
     */
    private void verifySenderOTPDialog(final IndoNepalSender indoNepalSender) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        final TextView resendTextView = dialogView.findViewById(R.id.resendTextView);
        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        final EditText userInputDialogEditText = dialogView.findViewById(R.id.userInputDialog);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(dialogView);
        final Handler handler = new Handler();
        final Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000);


        dialogTitle.setText(R.string.validate_sender);
        userInputDialogEditText.setHint(R.string.enter_otp);
        // Resend hides the link while the request runs. Every callback path shows it again, and a
        // successful HTTP response also schedules the delayed runnable once more.
        resendTextView.setOnClickListener(view -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("mobile", indoNepalSender.getMobile());
            MerchantApp.getIndoNepalApi().resendOTPSender(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            // ResponseBody.string() consumes the body, so the body is read only
                            // this once.
                            ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                            if (responseUtility.isSuccess()) {
                                Toast.makeText(context, responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(responseUtility.getMessage());
                            }
                        } catch (Exception rve) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }
            });
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // An empty or all-space OTP only sets the required error. Otherwise, the pending resend
        // timer is cancelled and the mobile and OTP are sent to verifySender.
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                UIUtility.setError(userInputDialogEditText, null);
                handler.removeCallbacks(runnable);
                resendTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                Map<String, String> params = new HashMap<>();
                params.put("mobile", indoNepalSender.getMobile());
                params.put("otp", userInputDialogEditText.getText().toString());
                MerchantApp.getIndoNepalApi().verifySender(params).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        resendTextView.setVisibility(View.VISIBLE);
                        showError(getString(R.string.connection_error));
                    }

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                if (responseUtility.isSuccess()) {
                                    alertDialog.dismiss();
                                    Toast.makeText(context, responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                } else {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    Toast.makeText(context, responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception rve) {
                                resendTextView.setVisibility(View.VISIBLE);
                                showError(getString(R.string.server_error));
                            }
                        } else {
                            showError(getString(R.string.server_error));
                        }
                    }
                });
            } else {
                UIUtility.setError(userInputDialogEditText, getString(R.string.required));
            }
        }));

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a blocking wait dialog and posts the mobile number and remitter id. On success, it
     * reads balance and transaction_count from description.data.available_balance into the limit
     * labels. It dereferences indoNepalSender, so it is called only from the balance-label tap,
     * which checks for a loaded sender.
     */
    private void syncSenderDetails() {
        showDialog("Please Wait", false);

        final HashMap<String, String> params = new HashMap<>();
        params.put("mobile", getMobileNumberEditText().getText().toString());
        params.put("remitter_id", indoNepalSender.getRemitterId());
        final Call<JsonElement> call = MerchantApp.getIndoNepalApi().syncUpdateBalance(params);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        final ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            JSONObject jsonObject = new JSONObject(response.body().toString()).getJSONObject("description");
                            jsonObject = jsonObject.getJSONObject("data");
                            jsonObject = jsonObject.getJSONObject("available_balance");
                            senderBalanceLabel.setVisibility(View.VISIBLE);
                            senderLimit.setVisibility(View.VISIBLE);
                            senderLimit.setText(getString(R.string.available_limit, "" + jsonObject.getString("balance")));
                            senderTxnLimit.setVisibility(View.VISIBLE);
                            senderTxnLimit.setText(getString(R.string.available_txn, "" + jsonObject.getString("transaction_count")));
                        } else {
                            UIUtility.showAlertDialog(context, getString(R.string.alert), responseUtility.getMessage(), getString(R.string.ok), null, null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                    }
                }
            }
        });
    }

    public static IndoNepalHomeFragment newInstance(String param1, String param2) {
        IndoNepalHomeFragment fragment = new IndoNepalHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context captured here serves the receiver registration, dialogs, toasts and intents
        // throughout the fragment.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_indo_nepal_home, container, false);
        return view;
    }

    /**
     * Binds every view the watchers and callbacks use. Clicks on Proceed, the report entry,
     * add-beneficiary and the beneficiary field are all routed to this fragment's onClick.
     */
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        progressBar = v.findViewById(R.id.progressBar);
        spRemitanceReason = v.findViewById(R.id.spRemitanceReason);
        btnProceed = v.findViewById(R.id.proceedButton);
        progressBarAmount = v.findViewById(R.id.progressBarAmount);
        textNPR = v.findViewById(R.id.textNPR);
        mobileHint = v.findViewById(R.id.mobileHint);
        amountHint = v.findViewById(R.id.amountHint);
        verifyEKYC = v.findViewById(R.id.verifyEKYC);
        addSenderTextView = v.findViewById(R.id.addSenderTextView);
        beneficiaryLabel = v.findViewById(R.id.beneficiaryLabel);
        beneficiaryEditText = v.findViewById(R.id.beneficiaryEditText);
        iconClear = v.findViewById(R.id.iconClear);
        iconSelectBene = v.findViewById(R.id.iconSelectBene);
        addBeneficiaryTextView = v.findViewById(R.id.addBeneficiaryTextView);
        transTypeLayout = v.findViewById(R.id.trans_type_layout);
        transferModeLabel = v.findViewById(R.id.transferModeLabel);
        transTypeGroup = v.findViewById(R.id.trans_type_group);
        neftRadio = v.findViewById(R.id.neftRadio);
        impsRadio = v.findViewById(R.id.impsRadio);
        senderNameEdit = v.findViewById(R.id.senderNameEdit);
        senderNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mode_edit, 0);
        senderBalanceLabel = v.findViewById(R.id.senderBalanceLabel);
        senderLimit = v.findViewById(R.id.senderLimit);
        senderTxnLimit = v.findViewById(R.id.senderTxnLimit);
        v.findViewById(R.id.proceedButton).setOnClickListener(this);
        v.findViewById(R.id.indoNepalReport).setOnClickListener(this);


        addBeneficiaryTextView.setOnClickListener(this);
        beneficiaryEditText.setOnClickListener(this);

        // Opens the add-sender screen with the typed number and request code 1001, the same code
        // the not-found dialog uses.
        addSenderTextView.setOnClickListener(v1 -> {
            Intent intent = new Intent(context, IndoNepalAddSenderActivity.class);
            intent.putExtra("mobile_number", getMobileNumberEditText().getText().toString());
            startActivityForResult(intent, 1001);
        });

        // Tapping the balance re-syncs the limits, but only once a sender is loaded.
        senderBalanceLabel.setOnClickListener(v12 -> {
            if (indoNepalSender != null) {
                syncSenderDetails();
            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Forwards the URI to the host only while attached, because onDetach sets mListener to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener; otherwise attaching
        // throws a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private OnFragmentInteractionListener mListener;

    /**
     * Copies each array entry as a string into a simple spinner adapter. A JSONException on any
     * entry skips setAdapter, so the spinner keeps its previous adapter.
     */
    public void setSpinnerData(Spinner spinner, JSONArray jArray) {
        List<String> list = new ArrayList<String>();
        try {
            for (int i = 0; i < jArray.length(); i++) {
                list.add(jArray.getString(i));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
            spinner.setAdapter(adapter);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback that the host activity implements to receive URIs from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
