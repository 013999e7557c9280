/*
 * Lets the user look up a sender by a ten-digit mobile number, shows the sender's name and number
 * in a card, and lists the sender's beneficiaries, each of which can be deleted after a
 * confirmation. Typing the tenth digit clears the screen and calls getSenderDetails. Its response
 * does one of three things: it fills remitter and beneficiarieList, it opens the OTP dialog for an
 * unverified sender, or it offers AddSenderActivity when the sender is not found. beneficiarieList
 * is created in onCreate and handed to the adapter in onViewCreated, so every change to it is
 * followed by a notify call on that adapter. New beneficiaries arrive either through a local
 * broadcast, registered in onCreate and unregistered in onDestroy, or through onActivityResult,
 * and both paths insert at the top only when no equal entry is already present.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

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
import com.dranono.pay1.banking_service.remit.ui.activity.AddSenderActivity;
import com.dranono.pay1.banking_service.remit.ui.adapter.BeneficiaryAdapter;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;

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

/**
 * Network access and the progress and error UI go through getApi, showDialog, hideDialog and
 * showError, which are inherited from the superclass because none is declared here.
 */
public class ManageSenderFragment extends BaseFragment {

    /**
     * Action of the local broadcast handled by mApplicationReceiver; the sender of the broadcast
     * must put the new entry in a Parcelable extra named "beneficiary".
     */
    public static final String MANAGE_SENDER_BENE_ADDED = "manage_sender_add_bene";
    /**
     * Request code passed to startActivityForResult when AddSenderActivity is launched from the
     * sender-not-found dialog, and matched again in onActivityResult.
     */
    public static final int ADD_SENDER = 1001;
    /**
     * Only checked in onActivityResult; no launch with this code happens in this class.
     */
    public static final int ADD_BENEFICIARY = 1002;
    private EditText searchEditText;
    private TextView remitter_number;
    private TextView remitter_name;
    private RecyclerView recyclerView;
    private BeneficiaryAdapter adapter;
    private CardView remitter_card;
    private LinearLayout emptyView;
    /**
     * Created once in onCreate and never reassigned, so the adapter, the receiver and the network
     * callbacks all mutate the same instance.
     */
    private ArrayList<Beneficiary> beneficiarieList;
    /**
     * Null until a search succeeds or AddSenderActivity returns a result; deleteBeneficiary reads
     * its mobile and sender_ref_id.
     */
    private Remitter remitter;

    /**
     * Runs only after the user confirms the delete dialog set up in onViewCreated; the entry is
     * removed locally only when the server reports success, so a failed delete leaves the list
     * unchanged.
     */
    private void deleteBeneficiary(final Beneficiary beneficiary) {


        showDialog(getString(R.string.please_wait), false);


        // Appending "" turns the mobile and the recipient id into the String arguments the call
        // takes, whatever their declared types.
        getApi().beneficiaryDelete(remitter.mobile + "", beneficiary.getRecipientId() + "", remitter.sender_ref_id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> apiCall, Throwable t) {
                showError(getString(R.string.connection_error));
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> apiCall, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        // A null body or unparsable JSON throws here and ends in the catch below
                        // as a server error.
                        String json = response.body().toString();
                        ResponseUtility responseUtility = new ResponseUtility(json);
                        if (responseUtility.isSuccess()) {
                            Toast.makeText(getContext(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                            // List.remove(Object) matches by equals, so the first entry equal to
                            // the passed beneficiary is the one removed.
                            beneficiarieList.remove(beneficiary);
                            adapter.notifyDataSetChanged();
                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), responseUtility.getMessage(), getString(R.string.ok), null, null, null);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                    }
                }
                // Runs for every response, including non-2xx ones, so the progress dialog closes
                // even when nothing else happens.
                hideDialog();
            }
        });

    }

    /**
     * Receives beneficiaries added elsewhere while this fragment is alive and puts them at the top
     * of the list.
     */
    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(MANAGE_SENDER_BENE_ADDED)) {
                Beneficiary beneficiary = intent.getParcelableExtra("beneficiary");
                // contains uses equals, so a second broadcast for an equal beneficiary does not
                // add a duplicate row.
                if (!beneficiarieList.contains(beneficiary)) {
                    beneficiarieList.add(0, beneficiary);
                    adapter.notifyItemInserted(0);
                }
                // Called after the insert so the empty view is decided from the updated list.
                UIUtility.toggleList(emptyView, beneficiarieList);
            }
        }
    };

    /**
     * Searches the sender typed in searchEditText; onTextChanged calls it only once the text is
     * exactly ten characters long.
     */
    private void getSenderDetails() {

        showDialog(getString(R.string.please_wait), false);

        // The second argument is passed through unchanged.
        getApi().searchRemitter(searchEditText.getText().toString(), "3609")
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> apiCall,
                                           Response<JsonElement> response) {
                        searchEditText.setEnabled(true);
                        hideDialog();
                        if (response.isSuccessful()) {
                            try {
                                String json = response.body().toString();
                                ResponseUtility responseUtility =
                                        new ResponseUtility(json);
                                if (responseUtility.isSuccess()) {
                                    // The description JSON must contain data.sender with mobile,
                                    // name and sender_ref_id; any missing key throws
                                    // JSONException, which the outer catch reports as a server
                                    // error.
                                    JSONObject descriptionObject =
                                            responseUtility.getDescriptionJson();
                                    JSONObject descriptionData =
                                            descriptionObject.getJSONObject("data");

                                    JSONObject sender =
                                            descriptionData.getJSONObject("sender");


                                    // The card is filled before the verification check, so an
                                    // unverified sender's name and number stay visible behind the
                                    // OTP dialog.
                                    remitter_card.setVisibility(View.VISIBLE);

                                    remitter = new Remitter();
                                    remitter.mobile = sender.getString("mobile");
                                    remitter.name = sender.getString("name");
                                    remitter.sender_ref_id = sender.getString("sender_ref_id");
                                    remitter_name.setText(remitter.name);
                                    remitter_number.setText(remitter.mobile);


                                    // The OTP dialog opens only when is_verified is present and 0
                                    // and otp_flag is present and above 0. With is_verified 0 and
                                    // otp_flag 0, or with either key absent, the code falls
                                    // through and lists beneficiaries as for a verified sender.
                                    if (sender.has("is_verified") && sender.getInt("is_verified") == 0) {
                                        if (descriptionObject.has("otp_flag") && descriptionObject.getInt("otp_flag") > 0) {

                                            // When resend_otp is 1 a new OTP is requested first,
                                            // but the dialog below opens at once without waiting
                                            // for this call.
                                            if (descriptionObject.has("resend_otp") && descriptionObject.getInt("resend_otp") == 1) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("mobile", searchEditText.getText().toString());
                                                Call<ResponseBody> apiCall1 = getApi()
                                                        .resendOTPSender(map);
                                                // hideDialog already ran at the top of onResponse,
                                                // so this shows a fresh progress dialog that the
                                                // resend callback closes on either outcome.
                                                showDialog(getString(R.string.please_wait), false);
                                                apiCall1.enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> response) {
                                                        hideDialog();
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> apiCall, Throwable t) {
                                                        hideDialog();
                                                    }
                                                });
                                            }

                                            verifySenderOTPDialog();
                                            // Skips the beneficiary listing, which stays as
                                            // cleared by onTextChanged.
                                            return;
                                        }
                                    }

                                    // Cleared before refilling so a repeated search does not keep
                                    // the previous sender's entries.
                                    beneficiarieList.clear();
                                    if (descriptionData.has("benelist")) {
                                        JSONArray benelist = descriptionData.getJSONArray("benelist");
                                        // The TypeToken keeps the generic element type so the JSON
                                        // array is converted into Beneficiary objects rather than
                                        // untyped maps.
                                        Type listType = new TypeToken<List<Beneficiary>>() {
                                        }.getType();
                                        List<Beneficiary> list = (List<Beneficiary>) responseUtility.fromJson(benelist.toString(), listType);

                                        // Deletable entries move into removeList, and
                                        // iterator.remove avoids a ConcurrentModificationException
                                        // while doing so. The entries left in list are not used
                                        // again. For example, flags true, false, true put the
                                        // first and third entries into beneficiarieList in their
                                        // original order.
                                        List<Beneficiary> removeList = new ArrayList<>();
                                        Iterator<Beneficiary> iterator = list.iterator();
                                        while (iterator.hasNext()) {
                                            Beneficiary it = iterator.next();
                                            if (it.getIsDeletable()) {
                                                removeList.add(it);
                                                iterator.remove();
                                            }
                                        }

                                        // only the deletable beneficiaries are listed
                                        beneficiarieList.addAll(removeList);
                                    }
                                    // A full refresh because the list contents were replaced, not
                                    // just appended to.
                                    adapter.notifyDataSetChanged();

                                    UIUtility.toggleList(emptyView, beneficiarieList);


                                } else if (responseUtility.getErrorCode() == 860) {
                                    // Reached when the server reports failure with error code 860;
                                    // the server's message appears under an activation-required
                                    // title.
                                    UIUtility.showAlertDialog(getActivity(),
                                            getString(R.string.activation_required),
                                            responseUtility.getMessage(),
                                            getString(R.string.ok), null, null, null);
                                } else if (responseUtility.getErrorCode() == 803) {
                                    // For error code 803 the list is emptied and the user is
                                    // offered to add the sender with the typed number.
                                    beneficiarieList.clear();

                                    UIUtility.showAlertDialog(getActivity(),
                                            getString(R.string.sender_not_found),
                                            getString(R.string.add_sender_msg),
                                            getString(R.string.add_now),
                                            getString(R.string.cancel),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    // The typed number goes to AddSenderActivity as
                                                    // "mobile_number"; its result comes back to
                                                    // onActivityResult under ADD_SENDER.
                                                    Intent intent = new Intent(getActivity(),
                                                            AddSenderActivity.class);
                                                    intent.putExtra("mobile_number",
                                                            searchEditText.getText().toString());
                                                    startActivityForResult(intent, ADD_SENDER);
                                                    dialog.dismiss();
                                                }
                                            }, null);

                                } else {

                                    // Any other failure code just shows the server's message.
                                    UIUtility.showAlertDialog(getActivity(),
                                            getString(R.string.alert),
                                            responseUtility.getMessage(),
                                            getString(R.string.ok), null, null, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                showError(getString(R.string.server_error));
                            }
                        } else {
                            // A non-2xx status shows the generic server error without parsing the
                            // body.
                            showError(getString(R.string.server_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> apiCall, Throwable t) {
                        // Network failure; the same cleanup as onResponse, then a connection
                        // error.
                        hideDialog();
                        searchEditText.setEnabled(true);
                        showError(getString(R.string.connection_error));
                    }
                });
    }

    /**
     * Builds a non-cancelable dialog with an OTP field, a resend link that appears after a delay,
     * and a Verify button that keeps the dialog open until verification succeeds.
     */
    private void verifySenderOTPDialog() {
        View updateCall = LayoutInflater.from(getActivity())
                .inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = updateCall.findViewById(R.id.progressBar);
        final TextView resendTextView = updateCall.findViewById(R.id.resendTextView);
        final TextView dialogTitle = updateCall.findViewById(R.id.dialogTitle);
        final EditText userInputDialogEditText = updateCall.findViewById(R.id.userInputDialog);
        final TextView msgText = updateCall.findViewById(R.id.msgText);
        msgText.setText(R.string.validate_sender);
        final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());

        alertDialogBuilderUserInput.setView(updateCall);

        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread. The single Runnable r reveals the resend link and is reused for the first
        // delay and after each resend.
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                resendTextView.setVisibility(View.VISIBLE);
            }
        };

        // The resend link appears 10000 ms, that is ten seconds, after the dialog is built.
        handler.postDelayed(r, 10000);

        dialogTitle.setText(R.string.validate_sender);
        userInputDialogEditText.setHint(R.string.enter_otp);

        // The link is hidden and the progress bar shown while a resend request is in flight, so
        // only one resend can be triggered from this link at a time.
        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", searchEditText.getText().toString());


            getApi().resendOTPSender(map)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> apiCall,
                                               Response<ResponseBody> response) {
                            // The link is restored as soon as any response arrives, and r is
                            // posted again for another ten seconds.
                            resendTextView.setVisibility(View.VISIBLE);
                            handler.postDelayed(r, 10000);
                            progressBar.setVisibility(View.GONE);

                            if (response.isSuccessful()) {
                                try {
                                    // The body is a ResponseBody here, so its text is read with
                                    // string(), which consumes the stream and can be read only
                                    // once.
                                    ResponseUtility responseUtility
                                            = new ResponseUtility(response.body()
                                            .string());
                                    if (responseUtility.isSuccess()) {
                                        Toast.makeText(getActivity(),
                                                responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.GONE);
                                        showError(responseUtility.getMessage());
                                    }

                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> apiCall, Throwable t) {
                            showError(getString(R.string.connection_error));
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        });


        // The positive listener is null here because the real click handler is attached in the
        // OnShowListener below.
        alertDialogBuilderUserInput
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);

        final AlertDialog dialog = alertDialogBuilderUserInput.create();
        // getButton returns the button only after the dialog is shown. Replacing its click
        // listener there stops the default auto-dismiss, so a wrong OTP keeps the dialog open.
        dialog.setOnShowListener(dialogInterface -> {
            final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                // Empty or whitespace-only input only shows the required error, and no request is
                // sent.
                if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInputDialogEditText, null);
                    // Cancels a pending reveal of the resend link while the verify request is
                    // running.
                    handler.removeCallbacks(r);

                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    Map<String, String> map = new HashMap<>();

                    map.put("mobile", searchEditText.getText().toString());
                    // The OTP is sent as typed, without the trim used for the emptiness check,
                    // together with the number from the search field.
                    map.put("otp", userInputDialogEditText.getText().toString());
                    Call<JsonElement> apiCall = getApi().verifySender(map);
                    apiCall
                            .enqueue(new Callback<JsonElement>() {
                                @Override
                                public void onResponse(Call<JsonElement> apiCall,
                                                       Response<JsonElement> response) {
                                    progressBar.setVisibility(View.GONE);
                                    if (response.isSuccessful()) {

                                        try {
                                            String json = response.body().toString();
                                            ResponseUtility responseUtility = new ResponseUtility(json);
                                            // Only a successful verification closes the dialog;
                                            // the beneficiary list is not loaded from here.
                                            if (responseUtility.isSuccess()) {
                                                dialog.dismiss();
                                                Toast.makeText(getActivity(),
                                                        responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                            } else {

                                                // On rejection the dialog stays open and the resend
                                                // link is offered again.
                                                resendTextView.setVisibility(View.VISIBLE);
                                                Toast.makeText(getActivity(),
                                                        responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            resendTextView.setVisibility(View.VISIBLE);
                                            showError(getString(R.string.server_error));
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonElement> apiCall, Throwable t) {
                                    progressBar.setVisibility(View.GONE);
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.connection_error));
                                }
                            });
                } else {
                    UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                }
            });
        });

        // Back presses and taps outside do not close the dialog; only Cancel or a successful
        // verify does.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Logs the manage-sender screen event with an empty parameter Bundle; onCreate calls it each
     * time the fragment is created.
     */
    public void logAnalytics() {
        Bundle params = new Bundle();
        DmtFirebaseAnalytics.logEvent(getContext(), params, DmtFirebaseAnalytics.SCREEN_MANAGE_SENDER);
    }

    /**
     * Handles results from the add-beneficiary and add-sender screens, and only when the result is
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == ADD_BENEFICIARY) {
            // As in the receiver, the entry goes to position 0 only when no equal beneficiary is
            // already listed.
            Beneficiary beneficiary = data.getParcelableExtra("beneficiary");
            if (!beneficiarieList.contains(beneficiary)) {
                beneficiarieList.add(0, beneficiary);
                adapter.notifyItemInserted(0);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ADD_SENDER) {
            // The remitter is replaced by the returned "data" extra and shown in the card; the
            // beneficiary list is not reloaded.
            remitter = data.getParcelableExtra("data");


            remitter_card.setVisibility(View.VISIBLE);
            remitter_name.setText(remitter.name);
            remitter_number.setText(remitter.mobile);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The analytics event is logged before super.onCreate runs.
        logAnalytics();
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so the receiver and the adapter built later share
        // this instance.
        beneficiarieList = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MANAGE_SENDER_BENE_ADDED);

        // Paired with the unregister in onDestroy, so broadcasts are received for the whole life
        // of the fragment, not only while its view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mApplicationReceiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With a null parent the root view gets no layout params from the container and is not
        // attached to it; the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.activity_manage_sender_new, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mApplicationReceiver);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(R.string.manage_Sender);
        searchEditText = view.findViewById(R.id.searchEditText);
        remitter_number = view.findViewById(R.id.remitter_number);
        remitter_name = view.findViewById(R.id.remitter_name);
        recyclerView = view.findViewById(R.id.bene_recyclerview);
        remitter_card = view.findViewById(R.id.remitter_card);
        emptyView = view.findViewById(R.id.emptyView);

        // The adapter wraps the same list instance, so later changes reach it through the notify
        // calls.
        adapter = new BeneficiaryAdapter(beneficiarieList);
        recyclerView.setAdapter(adapter);

        // Deletion first asks for confirmation: Yes calls deleteBeneficiary with the row's
        // beneficiary, and No has no listener.
        adapter.setActionDelete(beneficiary ->
                UIUtility.showAlertDialog(getActivity(), getString(R.string.delete),
                        getString(R.string.delete_bene_msg), getString(R.string.yes),
                        getString(R.string.no),
                        (dialog, which) -> deleteBeneficiary(beneficiary)
                        , null)
        );

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the text length becomes exactly 10, for example on the tenth
                // typed digit or after pasting a ten-digit number, but not on an eleventh digit.
                // The screen is cleared first so a stale sender is not shown while the new search
                // runs.
                if (s.toString().length() == 10) {
                    remitter_card.setVisibility(View.GONE);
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
}
