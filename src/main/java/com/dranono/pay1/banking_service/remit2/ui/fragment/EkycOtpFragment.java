/*
 * Collects a KYC OTP from the user and sends it to the server. onCreateView binds the views, reads
 * the mobile number and sender name from the arguments, then wires the listeners. Confirm sends
 * the typed OTP through verifyKycOtp. When both ResponseUtility and the "type" flag report
 * success, the full JSON reply goes to the host as interaction type 1. Otherwise description.msg
 * is shown in a failure alert. Resend calls resendKycOtp with the same mobile and sender name and
 * shows the server's message. The host activity must implement OnFragmentInteractionListener. Each
 * request opens its own non-cancelable progress dialog, and the callback closes it before the
 * reply is parsed.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.network.Api;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EkycOtpFragment extends Fragment {
    private OnFragmentInteractionListener mListener;
    /**
     * Read from the "sendername" argument in setData; null if the argument is absent.
     */
    private String sendername;
    /**
     * Read from the "mobileNo" argument in setData and sent with both the resend and verify
     * requests.
     */
    private String mobileNo;
    /**
     * Replaced with a fresh dialog on every showDialog, so hideDialog dismisses only the most
     * recent one.
     */
    private ProgressDialog progressDialog;
    private EditText edtOTP;
    private Button btnConfirm;
    private Context mContext;
    private TextView txtResend, txtOtpTimerFiveMin;
    private ImageView imgClose;

    public EkycOtpFragment() {

    }

    /**
     * Must run before registerListener, which sets listeners on each of these views.
     */
    private void generateID(View view) {
        btnConfirm = view.findViewById(R.id.btnConfirm);
        imgClose = view.findViewById(R.id.imgClose);

        edtOTP = view.findViewById(R.id.edtOtp);
        txtResend = view.findViewById(R.id.txtResend);
        txtOtpTimerFiveMin = view.findViewById(R.id.txtOtpTimerFiveMin);
    }

    /**
     * Asks the server for a new OTP. The reply's description.msg is shown under a success or
     * failed title, chosen by the boolean "type" field.
     */
    private void generateOtp() {
        showDialog(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("mobile", mobileNo);
        params.put("sendername", sendername);
        getApi().resendKycOtp(Pay1Library.getUserId(), mobileNo, sendername).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network or conversion failure shows the throwable's message under the
                // activation_required title.
                UIUtility.showAlertDialog(getActivity(), getString(R.string.activation_required), t.getMessage(), getString(R.string.ok), null, null, null);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A non-2xx response only closes the dialog; no message is shown.
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        // When ResponseUtility does not report success, nothing is shown to the
                        // user.
                        if (utility.isSuccess()) {
                            JSONObject obj = new JSONObject(response.body().toString());
                            // For example, {"type":false,"description":{"msg":"..."}} shows msg
                            // under the failed title.
                            if (obj.getBoolean("type")) {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.success), obj.getJSONObject("description").getString("msg"), getString(R.string.ok), null, null, null);

                            } else {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.failed), obj.getJSONObject("description").getString("msg"), getString(R.string.ok), null, null, null);

                            }
                        }
                    } catch (Exception e) {
                        // A missing "type" or "description" key lands here and is only printed, so
                        // the user sees no message.
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    public static EkycOtpFragment newInstance(String mobileNo, String nubname) {
        EkycOtpFragment fragment = new EkycOtpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    private void registerListener() {
        btnConfirm.setOnClickListener(v -> {
            // Empty input shows a toast and sends nothing; any non-empty text, of any length, is
            // sent as the OTP.
            if (edtOTP.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please Enter OPT", Toast.LENGTH_LONG).show();
            } else {
                verifyOtp(edtOTP.getText().toString());
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked because onDetach clears the listener.
                if (mListener != null) {
                    mListener.onCancelCalled();
                }
            }
        });

        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // At six or more characters the confirm button gets the red border drawable;
                // deleting text below six does not change it back.
                if (s.toString().length() >= 6) {
                    btnConfirm.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_red_new));

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each tap issues a new resend request and opens a new dialog, even while an earlier
        // request is pending.
        txtResend.setOnClickListener(v -> generateOtp());
    }

    private void setData() {
        // Used as the context for the progress dialog and the empty-OTP toast.
        mContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobileNo = bundle.getString("mobileNo");
            sendername = bundle.getString("sendername");

        }
    }


    /**
     * On a successful reply with "type" true, the whole JSON text is handed to the host as type 1.
     * Every other parsed reply shows description.msg in a failed alert.
     */
    private void verifyOtp(String otp) {
        showDialog(mContext);

        getApi().verifyKycOtp(Pay1Library.getUserId(), mobileNo, otp, "0").enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                UIUtility.showAlertDialog(getActivity(), getString(R.string.info), t.getMessage(), getString(R.string.ok), null, null, null);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        // Parsed before the success check so that both failure branches can read
                        // description.msg.
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (utility.isSuccess()) {
                            if (obj.getBoolean("type")) {
                                // This fragment takes no further action after this; the host
                                // decides what comes next from type 1 and the payload.
                                mListener.onFragmentInteraction(1, obj.toString());
                            } else {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.failed), obj.getJSONObject("description").getString("msg"), getString(R.string.ok), null, null, null);
                            }
                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.failed), obj.getJSONObject("description").getString("msg"), getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    /**
     * Returns the first Api client from MerchantApp, not the Api2 client that BaseFragment uses.
     */
    public Api getApi() {
        return MerchantApp.getApi();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Attaching to a host that does not implement the listener throws, so the fragment fails
        // at attach time rather than on first use.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound first, then the arguments are read, then the listeners that use both are
        // registered.
        View rootView = inflater.inflate(R.layout.fragment_ekyc_otp, container, false);
        generateID(rootView);
        setData();
        registerListener();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a later close tap does not reach a detached host; the close handler
        // checks for null.
        mListener = null;
    }

    /**
     * The dialog is not cancelable, so the user cannot dismiss it while a request is pending.
     */
    public void showDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }


    /**
     * Within these fragments, type 1 comes from a successful OTP verification and type 4 from
     * EkycSuccessFragment's Done button. onCancelCalled comes from either close icon.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int type, String response);

        void onCancelCalled();
    }
}
