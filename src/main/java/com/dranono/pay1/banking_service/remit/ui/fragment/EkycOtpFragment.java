/*
 * Runs an OTP screen: once the view is created it reads mobileNo, sendername and faceAuth from the
 * arguments and immediately requests an OTP through resendKycOtp. Confirm sends the typed OTP and
 * a face-auth flag of "0" or "1" to verifyKycOtp. On success the response JSON, with faceAuth
 * added, goes to the host activity through onFragmentInteraction with code 1. The host must
 * implement OnFragmentInteractionListener or onAttach throws. Each request creates a fresh
 * progress dialog, and both callbacks dismiss it.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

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

import androidx.appcompat.widget.SwitchCompat;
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

@SuppressWarnings("ALL")
public class EkycOtpFragment extends Fragment {

    private Context mContext;
    private ProgressDialog progressDialog;
    private OnFragmentInteractionListener mListener;

    private Button btnConfirm;
    private ImageView imgClose;
    private EditText edtOTP;
    private TextView txtResend, txtOtpTimerFiveMin;
    private SwitchCompat enableFaceAuthentication;

    /**
     * faceAuth is the argument flag that decides whether the switch is shown; faceAuthValue is the
     * value actually sent, and it stays "0" until the switch is turned on.
     */
    private String mobileNo, sendername, faceAuth;
    private String faceAuthValue = "0";

    /**
     * Creates the fragment with an empty argument bundle; setData reads the keys mobileNo,
     * sendername and faceAuth from whatever arguments are attached.
     */
    public static EkycOtpFragment newInstance(String mobileNo, String sendername) {
        EkycOtpFragment fragment = new EkycOtpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public EkycOtpFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ekyc_otp, container, false);

        // Order matters: the views must be bound before setData changes the switch's visibility
        // and registerListener attaches handlers, and generateOtp runs last because it needs
        // mobileNo and sendername from setData.
        generateID(view);
        setData();
        registerListener();
        generateOtp();

        return view;
    }

    private void registerListener() {
        btnConfirm.setOnClickListener(view -> {
            // Empty text shows a toast instead of sending a request; any non-empty text is sent
            // without a length check.
            if (edtOTP.getText().toString().isEmpty())
                Toast.makeText(mContext, "Please Enter OPT", Toast.LENGTH_LONG).show();
            else
                verifyOtp(edtOTP.getText().toString(), faceAuthValue);
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCancelCalled();
                }
            }
        });

        // The switch state is mapped to "1" or "0", and verifyOtp reads this value when Confirm is
        // pressed.
        enableFaceAuthentication.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                faceAuthValue = "1";
            } else {
                faceAuthValue = "0";
            }
        });

        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing the sixth character, for example, gives a length of 6 and gives Confirm
                // the red border; there is no else branch, so deleting characters afterwards
                // leaves the border in place.
                if (s.toString().length() >= 6) {
                    btnConfirm.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_red_new));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Resend runs the whole generateOtp flow again, which includes a new progress dialog.
        txtResend.setOnClickListener(view -> generateOtp());

    }

    private void setData() {
        // Replaces the context stored in onAttach with the hosting activity.
        mContext = getActivity();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mobileNo = bundle.getString("mobileNo");
            sendername = bundle.getString("sendername");
            faceAuth = bundle.getString("faceAuth");
            // Only the exact string "1" shows the switch, while null or any other value hides it;
            // if there are no arguments at all, the layout's default visibility is kept.
            if ("1".equals(faceAuth)) {
                enableFaceAuthentication.setVisibility(View.VISIBLE);
            } else {
                enableFaceAuthentication.setVisibility(View.GONE);
            }
        }
    }

    private void generateID(View view) {
        btnConfirm = view.findViewById(R.id.btnConfirm);
        imgClose = view.findViewById(R.id.imgClose);
        edtOTP = view.findViewById(R.id.edtOtp);
        txtResend = view.findViewById(R.id.txtResend);
        txtOtpTimerFiveMin = view.findViewById(R.id.txtOtpTimerFiveMin);
        enableFaceAuthentication = view.findViewById(R.id.enableFaceAuthentication);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Fails fast if the host cannot receive the results.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void generateOtp() {
        showDialog(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", Pay1Library.getUserId());
        map.put("mobile", mobileNo);
        map.put("sendername", sendername);

        // Sends the user id from Pay1Library together with mobileNo and sendername.
        Call call = getApi().resendKycOtp(Pay1Library.getUserId(), mobileNo, sendername);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A non-successful HTTP response only dismisses the dialog, with no message to the
                // user.
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        // When ResponseUtility reports success, the body's boolean "type" picks
                        // the success or failed title, and the text comes from description.msg;
                        // otherwise nothing is shown.
                        if (utility.isSuccess()) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getBoolean("type")) {
                                UIUtility.showAlertDialog(getActivity(),
                                        getString(R.string.success),
                                        jsonObject.getJSONObject("description").getString("msg"),
                                        getString(R.string.ok), null, null, null);
                            } else {
                                UIUtility.showAlertDialog(getActivity(),
                                        getString(R.string.failed),
                                        jsonObject.getJSONObject("description").getString("msg"),
                                        getString(R.string.ok), null, null, null);
                            }
                        }
                    } catch (Exception e) {
                        // A missing "type" or description.msg lands here and is printed, so the
                        // user sees no alert.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network failure shows the throwable's message under the activation_required
                // title.
                UIUtility.showAlertDialog(getActivity(),
                        getString(R.string.activation_required),
                        t.getMessage(),
                        getString(R.string.ok), null, null, null);
            }
        });
    }

    private void verifyOtp(String otp, String faceAuth) {
        showDialog(mContext);

        // The faceAuth parameter is the switch value faceAuthValue, not the argument flag of the
        // same name.
        Call call = getApi().verifyKycOtp(Pay1Library.getUserId(), mobileNo, otp, faceAuth);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        // The body is parsed before the success check because both failure
                        // branches read description.msg from it.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (utility.isSuccess()) {
                            if (jsonObject.getBoolean("type")) {
                                // Adds the chosen face-auth flag to the JSON before it is handed
                                // to the host.
                                jsonObject.put("faceAuth", faceAuth);
                                mListener.onFragmentInteraction(1, jsonObject.toString());
                            } else {
                                UIUtility.showAlertDialog(getActivity(),
                                        getString(R.string.failed),
                                        jsonObject.getJSONObject("description").getString("msg"),
                                        getString(R.string.ok), null, null, null);
                            }
                        } else {
                            UIUtility.showAlertDialog(getActivity(),
                                    getString(R.string.failed),
                                    jsonObject.getJSONObject("description").getString("msg"),
                                    getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                UIUtility.showAlertDialog(getActivity(),
                        getString(R.string.info),
                        t.getMessage(),
                        getString(R.string.ok),
                        null, null, null);
            }
        });

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * requestCode tells the host which step finished: 1 comes from a verified OTP here, 4 from
         * the Done button in EkycSuccessFragment; data is a JSON string or empty.
         */
        void onFragmentInteraction(int requestCode, String data);

        void onCancelCalled();
    }

    /**
     * Return API object to hit network calls
     *
     * @return api , object of Api
     * @see Api
     */
    public Api getApi() {
        return MerchantApp.getApi();
    }

    /**
     * Builds a new non-cancelable dialog on every call and overwrites the previous reference, so
     * hideDialog dismisses only the most recent one; any exception is printed rather than thrown.
     */
    public void showDialog(Context context) {
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches, for example, the NullPointerException raised when no dialog has been created yet.
     */
    public void hideDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
