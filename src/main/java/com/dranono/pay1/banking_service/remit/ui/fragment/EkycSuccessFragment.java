/*
 * Shows the outcome after verification: it reads a "response" JSON string and an "aadharNo" value
 * from the arguments and fills the two text views when description.data in the response is an
 * object. Done reports code 4 to the host, and the close icon calls onCancelCalled. Both go
 * through EkycOtpFragment.OnFragmentInteractionListener, which the host activity must implement or
 * onAttach throws.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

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

@SuppressWarnings("ALL")
public class EkycSuccessFragment extends Fragment {

    private Context mContext;
    private ProgressDialog progressDialog;
    private EkycOtpFragment.OnFragmentInteractionListener mListener;

    private Button btnDone;
    private ImageView imgClose;
    private TextView txtAadharNo, txtSenderName;

    /**
     * Both parameters are unused and the fragment is returned without arguments, so the caller
     * attaches the bundle that setData reads.
     */
    public static EkycSuccessFragment newInstance(String param1, String param2) {
        return new EkycSuccessFragment();
    }

    public EkycSuccessFragment() {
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
        View view = inflater.inflate(R.layout.fragment_ekyc_success, container, false);

        generateID(view);
        setData();
        registerListener();

        return view;
    }

    private void registerListener() {
        // Sends code 4 with empty data so the host can finish the flow.
        btnDone.setOnClickListener(view -> mListener.onFragmentInteraction(4, ""));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCancelCalled();
                }
            }
        });
    }

    private void setData() {
        mContext = getActivity();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String response = bundle.getString("response");
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The fields are filled only when description.data is a JSONObject; a data value
                // of another type leaves the layout text unchanged, and a missing description or
                // data throws JSONException, which is caught below.
                if (jsonObject.getJSONObject("description").get("data") instanceof JSONObject) {
                    // The number comes straight from the bundle, while the name comes from
                    // aadhaar_name inside the response's data.
                    txtAadharNo.setText(bundle.getString("aadharNo"));
                    txtSenderName.setText(jsonObject.getJSONObject("description").getJSONObject("data").getString("aadhaar_name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void generateID(View view) {
        btnDone = view.findViewById(R.id.btnDone);
        imgClose = view.findViewById(R.id.imgClose);
        txtAadharNo = view.findViewById(R.id.txtAadharNo);
        txtSenderName = view.findViewById(R.id.txtSenderName);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The same listener interface as the OTP screen is reused, so one host activity can handle
        // the results of both fragments.
        if (context instanceof EkycOtpFragment.OnFragmentInteractionListener) {
            mListener = (EkycOtpFragment.OnFragmentInteractionListener) context;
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
}
