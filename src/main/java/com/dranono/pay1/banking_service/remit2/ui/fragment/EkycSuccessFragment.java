/*
 * Shows the last screen of the eKYC flow, with a Done button and a close icon. Both report to the
 * host through EkycOtpFragment's listener interface. Done sends interaction type 4 with an empty
 * payload, and close calls onCancelCalled. The host activity must implement that interface, or
 * attaching throws. setData reads the "response" argument and tries to parse it as JSON, printing
 * any parse error.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranono.pay1.banking_service.R;

import org.json.JSONException;
import org.json.JSONObject;

public class EkycSuccessFragment extends Fragment {
    /**
     * Reuses EkycOtpFragment's interface, so one host activity handles the OTP and success screens
     * through the same callbacks.
     */
    private EkycOtpFragment.OnFragmentInteractionListener mListener;
    private ProgressDialog progressDialog;
    private Button btnDone;
    private Context mContext;
    private ImageView imgClose;
    private TextView txtAadharNo, txtSenderName;

    public EkycSuccessFragment() {


    }

    private void generateID(View view) {
        btnDone = view.findViewById(R.id.btnDone);
        imgClose = view.findViewById(R.id.imgClose);
        txtAadharNo = view.findViewById(R.id.txtAadharNo);
        txtSenderName = view.findViewById(R.id.txtSenderName);
    }


    public static EkycSuccessFragment newInstance(String mobileNo, String nubname) {
        EkycSuccessFragment fragment = new EkycSuccessFragment();
        return fragment;
    }


    private void registerListener() {
        // Type 4 with an empty string tells the host the flow is complete; no data from this
        // screen is passed.
        btnDone.setOnClickListener(v -> mListener.onFragmentInteraction(4, ""));
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked because onDetach clears the listener.
                if (mListener != null) {
                    mListener.onCancelCalled();
                }
            }
        });
    }

    private void setData() {
        mContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String response = bundle.getString("response");
            try {
                new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Same requirement as EkycOtpFragment: a host without the interface causes a
        // RuntimeException on attach.
        if (context instanceof EkycOtpFragment.OnFragmentInteractionListener) {
            mListener = (EkycOtpFragment.OnFragmentInteractionListener) context;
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
        // Views are bound before setData and registerListener, which depend on them.
        View rootView = inflater.inflate(R.layout.fragment_ekyc_success, container, false);
        generateID(rootView);
        setData();
        registerListener();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a close tap after detaching does not call back into the old host.
        mListener = null;
    }

}
