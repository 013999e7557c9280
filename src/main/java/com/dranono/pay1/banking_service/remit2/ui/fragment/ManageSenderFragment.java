/*
 * Looks up a remitter by a 10-character mobile number, shows their name, number and deletable
 * beneficiaries, and lets the user delete a beneficiary, verify an unverified sender by OTP, or
 * open AddSenderActivity when no sender is found. Typing the tenth character clears the screen and
 * calls getSenderDetails. Its response either fills the remitter card and list, opens the OTP
 * dialog, or offers the add-sender screen. One beneficiary list is created in onCreate and shared
 * by the adapter, the search and delete callbacks, a local broadcast receiver and
 * onActivityResult, each of which changes it and then notifies the adapter. The remitter field,
 * set by a search or the add-sender result, supplies the values a delete request sends.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.core.DmtFirebaseAnalytics;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.BeneficiaryAdapter;
import com.dranono.pay1.banking_service.remit2.ui.activity.AddSenderActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageSenderFragment extends BaseFragment {

    /**
     * Request code for a beneficiary-adding screen; onActivityResult handles it but nothing in
     * this class starts an activity with it.
     */
    public static final int ADD_BENEFICIARY = 1002;
    /**
     * Local broadcast action that mApplicationReceiver listens for, carrying a newly added
     * Beneficiary under the "beneficiary" extra.
     */
    public static final String MANAGE_SENDER_BENE_ADDED = "manage_sender_add_bene";
    private BeneficiaryAdapter adapter;
    /**
     * Created once in onCreate and handed to the adapter in onViewCreated, so every later change
     * must go through this same instance and be followed by an adapter notification.
     */
    private ArrayList<Beneficiary> beneficiarieList;

    private EditText searchEditText;
    private TextView remitter_number;
    private TextView remitter_name;
    private RecyclerView recyclerView;
    private CardView remitter_card;
    /**
     * Request code passed when starting AddSenderActivity; its OK result carries the created
     * Remitter under the "data" extra.
     */
    public static final int ADD_SENDER = 1001;
    /**
     * Null until a search succeeds or AddSenderActivity returns; deleteBeneficiary reads its
     * mobile and sender_ref_id.
     */
    private Remitter remitter;
    private LinearLayout emptyView;


    /**
     * Adds a broadcast beneficiary at the top of the list unless the list already contains it, by
     * Beneficiary equality, so a repeated broadcast does not show it twice.
     */
    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(MANAGE_SENDER_BENE_ADDED)) {
                Beneficiary beneficiary = intent.getParcelableExtra("beneficiary");
                if (!beneficiarieList.contains(beneficiary)) {
                    beneficiarieList.add(0, beneficiary);
                    adapter.notifyItemInserted(0);
                }
                // Runs even when nothing was inserted, so the empty view matches the list's
                // current contents.
                UIUtility.toggleList(emptyView, beneficiarieList);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's layout parameters from the XML are not
        // applied against the container.
        View view = inflater.inflate(R.layout.activity_manage_sender_new, null);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.manage_Sender);
        searchEditText = (EditText) view.findViewById(R.id.searchEditText);
        remitter_number = (TextView) view.findViewById(R.id.remitter_number);
        remitter_name = (TextView) view.findViewById(R.id.remitter_name);
        recyclerView = (RecyclerView) view.findViewById(R.id.bene_recyclerview);
        remitter_card = (CardView) view.findViewById(R.id.remitter_card);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);

        // beneficiarieList already exists here because onCreate runs before onViewCreated.
        adapter = new BeneficiaryAdapter(beneficiarieList);
        recyclerView.setAdapter(adapter);

        // Deletion needs confirmation: the adapter's delete action only opens a yes/no dialog, and
        // only the yes button calls deleteBeneficiary.
        adapter.setActionDelete((Beneficiary beneficiary) -> {
            UIUtility.showAlertDialog(getActivity(), getString(R.string.delete), getString(R.string.delete_bene_msg), getString(R.string.yes), getString(R.string.no), (DialogInterface dialog, int which) -> {
                deleteBeneficiary(beneficiary);
            }, null);
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the text length becomes exactly 10, for example on typing the
                // tenth digit or deleting from 11 back to 10; at 9 or 11 characters nothing
                // happens.
                if (s.toString().length() == 10) {
                    remitter_card.setVisibility(View.GONE);
                    // The old sender's card, name and list are cleared before the request so stale
                    // data never shows beside the new number.
                    beneficiarieList.clear();
                    remitter_name.setText("");
                    remitter_number.setText("");

                    adapter.notifyDataSetChanged();
                    getSenderDetails();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sends the remitter's mobile, the beneficiary's recipient id and sender_ref_id, plus two
     * empty strings, then removes the beneficiary locally only when the server reports success.
     */
    private void deleteBeneficiary(Beneficiary beneficiary) {
        showDialog(getString(R.string.please_wait), false);
        // Appending "" turns the mobile and recipient id into strings whatever their declared
        // types.
        getApi().beneficiaryDelete(remitter.mobile + "", beneficiary.getRecipientId() + "", remitter.sender_ref_id, "", "").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> r) {
                if (r.isSuccessful()) {
                    try {
                        String response = r.body().toString();
                        ResponseUtility response1 = new ResponseUtility(response);
                        if (response1.isSuccess()) {
                            Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_LONG).show();
                            // Removal uses the same Beneficiary object the adapter passed in, so
                            // it matches by equality.
                            beneficiarieList.remove(beneficiary);
                            adapter.notifyDataSetChanged();
                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), response1.getMessage(), getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        // Covers a null body or a response that ResponseUtility cannot parse.
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                    }
                }
                // The progress dialog is closed for every HTTP response, successful or not.
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showError(getString(R.string.connection_error));
                hideDialog();
            }
        });
    }

    /**
     * Searches the remitter by the text in the search box, passing the constant "3609" and two
     * empty strings as the other arguments. A successful response fills the card and list. An
     * unverified sender leads to the OTP dialog. Error codes 860 and 803 open their own dialogs,
     * and anything else shows the server message.
     */
    private void getSenderDetails() {
        showDialog(getString(R.string.please_wait), false);
        Call<JsonElement> call = getApi().searchRemitter(searchEditText.getText().toString(), "3609", "", "");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> r) {
                searchEditText.setEnabled(true);
                hideDialog();
                if (r.isSuccessful()) {
                    try {
                        String response = r.body().toString();
                        ResponseUtility response1 = new ResponseUtility(response);
                        if (response1.isSuccess()) {
                            // The description holds a "data" object with a "sender" object and an
                            // optional "benelist" array; getJSONObject throws if either object is
                            // missing, which lands in the catch below.
                            JSONObject object = response1.getDescriptionJson();
                            JSONObject dataObject = object.getJSONObject("data");
                            JSONObject senderObject = dataObject.getJSONObject("sender");

                            remitter_card.setVisibility(View.VISIBLE);
                            // A fresh Remitter replaces any earlier one, so later deletes use this
                            // search's mobile and sender_ref_id.
                            remitter = new Remitter();
                            remitter.mobile = senderObject.getString("mobile");
                            remitter.name = senderObject.getString("name");
                            remitter.sender_ref_id = senderObject.getString("sender_ref_id");

                            remitter_name.setText(remitter.name);
                            remitter_number.setText(remitter.mobile);


                            // OTP handling needs three conditions: the sender's is_verified is 0
                            // and the top-level otp_flag is above 0; resend_otp equal to 1 also
                            // triggers a resend first. A missing key counts as not meeting its
                            // condition.
                            if (senderObject.has("is_verified") && senderObject.getInt("is_verified") == 0) {
                                if (object.has("otp_flag") && object.getInt("otp_flag") > 0) {
                                    if (object.has("resend_otp") && object.getInt("resend_otp") == 1) {

                                        // Resends the OTP before opening the dialog; the reply is
                                        // ignored apart from closing the progress dialog.
                                        Map<String, String> input = new HashMap<>();
                                        input.put("mobile", searchEditText.getText().toString());
                                        Call<ResponseBody> resendOTPCall = getApi().resendOTPSender(input);
                                        showDialog(getString(R.string.please_wait), false);
                                        resendOTPCall.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                hideDialog();
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                hideDialog();
                                            }
                                        });
                                    }
                                    verifySenderOTPDialog();
                                    // Returning here leaves the beneficiary list empty, as the
                                    // text watcher cleared it, even though the remitter card is
                                    // shown.
                                    return;
                                }
                            }


                            beneficiarieList.clear();

                            if (dataObject.has("benelist")) {
                                JSONArray jsonArray = dataObject.getJSONArray("benelist");
                                // An anonymous TypeToken subclass keeps the generic
                                // List<Beneficiary> type at runtime so Gson can build Beneficiary
                                // objects rather than maps.
                                Type listType = new TypeToken<List<Beneficiary>>() {
                                }.getType();
                                List<Beneficiary> allBeneficiaryList = response1.fromJson(jsonArray.toString(), listType);
                                List<Beneficiary> deletableBeneficiaryList = new ArrayList<>();

                                // Keeps only beneficiaries whose getIsDeletable is true, in server
                                // order, moving each into deletableBeneficiaryList and removing it
                                // from allBeneficiaryList; for example entries A (deletable), B
                                // (not), C (deletable) give a list of A then C.
                                Iterator<Beneficiary> itr = allBeneficiaryList.iterator();
                                while (itr.hasNext()) {
                                    Beneficiary current_bene = itr.next();
                                    if (!current_bene.getIsDeletable())
                                        continue;
                                    deletableBeneficiaryList.add(current_bene);
                                    itr.remove();
                                }
                                beneficiarieList.addAll(deletableBeneficiaryList);
                            }

                            adapter.notifyDataSetChanged();
                            UIUtility.toggleList(emptyView, beneficiarieList);
                        } else if (response1.getErrorCode() == 860) {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.activation_required), response1.getMessage(), getString(R.string.ok), null, null, null);
                        } else if (response1.getErrorCode() == 803) {
                            beneficiarieList.clear();
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.sender_not_found), getString(R.string.add_sender_msg), getString(R.string.add_now), getString(R.string.cancel), (DialogInterface dialog, int which) -> {
                                Intent intentOTPDial = new Intent(getActivity(), AddSenderActivity.class);
                                intentOTPDial.putExtra("mobile_number", searchEditText.getText().toString());
                                startActivityForResult(intentOTPDial, ADD_SENDER);
                                dialog.dismiss();
                            }, null);
                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), response1.getMessage(), getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                    }
                } else {
                    // A non-2xx HTTP status shows a generic server error without touching the
                    // cleared screen.
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                searchEditText.setEnabled(true);
                showError(getString(R.string.connection_error));
            }
        });
    }

    /**
     * Builds a non-cancelable OTP dialog for the searched mobile number. A resend link appears 10
     * seconds after opening and after each resend reply. Verify sends the mobile and entered OTP
     * and closes the dialog only on a successful response.
     */
    private void verifySenderOTPDialog() {
        View otpDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = (ProgressBar) otpDialogView.findViewById(R.id.progressBar);
        final TextView resendTextView = (TextView) otpDialogView.findViewById(R.id.resendTextView);
        final TextView dialogTitle = (TextView) otpDialogView.findViewById(R.id.dialogTitle);
        final EditText etOTP = (EditText) otpDialogView.findViewById(R.id.userInputDialog);
        final TextView msgText = (TextView) otpDialogView.findViewById(R.id.msgText);
        msgText.setText(R.string.validate_sender);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(otpDialogView);
        // The handler and runnable are shared by the resend and verify listeners so each can
        // schedule or cancel the same reveal of the resend link.
        final Handler handler = new Handler();
        final Runnable r = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(r, 10000);
        dialogTitle.setText(R.string.validate_sender);
        etOTP.setHint(R.string.enter_otp);

        resendTextView.setOnClickListener((View v) -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> input = new HashMap<>();
            input.put("mobile", searchEditText.getText().toString());
            Call<ResponseBody> resendOTPCall = getApi().resendOTPSender(input);
            resendOTPCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> result) {
                    // The link is made visible at once and the 10-second reveal is posted again.
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(r, 10000);
                    progressBar.setVisibility(View.GONE);
                    if (result.isSuccessful()) {
                        try {
                            // ResponseBody.string() reads the raw body, while the JsonElement
                            // callbacks use toString on an already parsed tree.
                            String response = result.body().string();
                            ResponseUtility utility = new ResponseUtility(response);
                            if (utility.isSuccess()) {
                                Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(utility.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        });

        // Null listeners are passed so the buttons exist; cancel then just closes the dialog, and
        // verify is rewired in the show listener.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.verify, null);
        final AlertDialog dialog = alertDialogBuilder.create();

        // The positive button gets its own listener so the dialog stays open until the OTP is verified
        dialog.setOnShowListener((DialogInterface d) ->
        {
            // getButton returns the button only after the dialog is shown, so the listener must be
            // set here and not before show.
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener((View v) -> {
                // An empty or whitespace-only OTP marks the field as required and sends nothing.
                if (etOTP.getText().toString().trim().length() > 0) {
                    UIUtility.setError(etOTP, null);
                    // Cancels the pending 10-second reveal so the resend link stays hidden while
                    // the verify request runs.
                    handler.removeCallbacks(r);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    Map<String, String> input = new HashMap<>();
                    input.put("mobile", searchEditText.getText().toString());
                    input.put("otp", etOTP.getText().toString());
                    getApi().verifySender(input).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> r) {
                            progressBar.setVisibility(View.GONE);
                            if (r.isSuccessful()) {
                                try {
                                    String response = r.body().toString();
                                    ResponseUtility utility = new ResponseUtility(response);
                                    if (utility.isSuccess()) {
                                        dialog.dismiss();
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }

                    });
                } else
                    UIUtility.setError(etOTP, getString(R.string.required));
            });
        });
        // Back presses and outside touches do not close the dialog; only cancel or a successful
        // verify does.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Logs the manage-sender screen event with an empty bundle each time the fragment is
        // created.
        logAnalytics();
        super.onCreate(savedInstanceState);

        // The list must exist before the receiver is registered, since a broadcast could arrive
        // before the view is built.
        beneficiarieList = new ArrayList<>();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MANAGE_SENDER_BENE_ADDED);
        // Registration here is paired with unregistration in onDestroy, so the receiver lives as
        // long as the fragment instance.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mApplicationReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches act only on RESULT_OK, so a cancelled child screen changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_BENEFICIARY) {
            Beneficiary beneficiary = data.getParcelableExtra("beneficiary");
            // Same duplicate check and top insertion as the broadcast receiver.
            if (!beneficiarieList.contains(beneficiary)) {
                beneficiarieList.add(0, beneficiary);
                adapter.notifyItemInserted(0);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ADD_SENDER) {
            // Replaces the current remitter with the one AddSenderActivity created and shows it on
            // the card; the beneficiary list is left as it is.
            remitter = data.getParcelableExtra("data");
            remitter_card.setVisibility(View.VISIBLE);
            remitter_name.setText(remitter.name);
            remitter_number.setText(remitter.mobile);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Uses getActivity again, which during onDestroy is normally still attached, to reach the
        // same LocalBroadcastManager instance used for registration.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mApplicationReceiver);
    }

    public void logAnalytics() {
        Bundle bundle = new Bundle();
        DmtFirebaseAnalytics.logEvent(getContext(), bundle, DmtFirebaseAnalytics.SCREEN_MANAGE_SENDER);
    }

}
