/*
 * Lets the user choose a loan amount and tenure and submits them as a loan lead. onViewCreated
 * finds the seek bars, the button and the activity-owned amount field and creates the progress
 * dialog. onActivityCreated then attaches the click handler, which validates the amount and calls
 * sendLoanRequest. On a success status the request saves the returned offer details as preferences
 * and opens ShopDetailActivity; any other status shows the server's description in an alert.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.loan.ui.activity.ShopDetailActivity;
import com.dranono.pay1.utility.ESB_EditText;
import com.dranono.pay1.utility.EditableSeekBar;
import com.dranono.pay1.utility.Logs;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomLoanFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";

    private AppCompatButton buttonContinue;
    private EditableSeekBar amountSeekBar;
    private IndicatorSeekBar tenureSeekBar;
    private ProgressDialog progressDialog;

    /**
     * Amount text field owned by the host activity; validate reads it and the click handler sends
     * its text as the amount.
     */
    private ESB_EditText esbEditText;

    public CustomLoanFragment() {
    }

    /**
     * Stores the section number in the arguments bundle so it survives the system recreating the
     * fragment.
     */
    public static CustomLoanFragment newInstance(int sectionNumber) {
        CustomLoanFragment fragment = new CustomLoanFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the form for the loan-lead call and enqueues it, so the result arrives later on the
     * Callback. The amount loses its separators ("1,50,000" becomes "150000") and the tenure loses
     * any "m", with the unit sent separately as loan_duration_str.
     */
    private void sendLoanRequest(final String amount, final String tenure) {
        showDialog("Please wait",false);
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("user_id", Pay1Library.getUserId());
        mHashMap.put("amount", amount.replace(",",""));
        mHashMap.put("loan_duration_str", "m");
        mHashMap.put("token", Pay1Library.getUserToken());
        mHashMap.put("loan_duration", tenure.replace("m",""));

        LoanAPI.getLoanService(getContext()).generateLoanLeadVer2(mHashMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("test","test");
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Parses the body as JSON; a missing status or description key throws
                // JSONException, which is printed and no new screen is opened.
                String responseString = response.body().toString();
                JSONObject json;
                try {
                    json = new JSONObject(responseString);

                    if (json.getString("status").equalsIgnoreCase("success")) {
                        // Saves the custom_doc_info object, application_id and offer_type from
                        // description as preference strings before the next activity starts.
                        Pay1Library.setStringPreference("offer", json.getJSONObject("description").getJSONObject("custom_doc_info").toString());
                        Pay1Library.setStringPreference("application_id", json.getJSONObject("description").getString("application_id"));
                        Pay1Library.setStringPreference("offer_type", json.getJSONObject("description").getString("offer_type"));

                        Intent loanDocIntent = new Intent(getActivity(), ShopDetailActivity.class);
                        loanDocIntent.putExtra("loan_amount", amount);
                        // The tenure arrives without its "m", so "12" is passed as "12 Months";
                        // the amount is passed with its commas still in place.
                        loanDocIntent.putExtra("loan_tenure", tenure + " Months");
                        startActivity(loanDocIntent);
                    }else{
                        UIUtility.showAlertDialog(getActivity(),"Failed",json.getString("description"),"OK","",null,null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after either branch and after a JSON error, so every handled response
                // dismisses the dialog, just as onFailure does.
                hideDialog();
            }
        });
    }

    /**
     * An empty field passes; otherwise the comma-free number must lie within 10000 to 200000
     * inclusive, so "5,000" fails with a toast and "1,50,000" passes.
     */
    private boolean validate(){
        int length = esbEditText.getText().toString().length();

        if (length != 0 && (Integer.parseInt(esbEditText.getText().toString().replace(",","")) < 10000 || Integer.parseInt(esbEditText.getText().toString().replace(",","")) > 20_0000)){
            Toast.makeText(getActivity(), "Please enter between 10000 to 2 Lacs", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Attached here because onViewCreated, which sets buttonContinue, has already run by the
        // time this callback fires.
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               if (validate()){
                   // The tenure is the tick text under the thumb's current position, for example
                   // "12m", stripped to "12" before sending.
                   sendLoanRequest(esbEditText.getText().toString(),String.valueOf(tenureSeekBar.getTextArray()[tenureSeekBar.getThumbPosOnTick()]).replace("m",""));
               }

            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loan_fragment_pragati_capital_custom, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        amountSeekBar = view.findViewById(R.id.amountSeekBar);
        tenureSeekBar = view.findViewById(R.id.tenureSeekBar);
        buttonContinue = view.findViewById(R.id.buttonContinue);

        // The amount field lives in the host activity's layout
        esbEditText = getActivity().findViewById(R.id.esbEditText);

        amountSeekBar.setOnEditableSeekBarChangeListener(new EditableSeekBar.OnEditableSeekBarChangeListener()
        {
            @Override
            public void onEditableSeekBarValueChanged(int value)
            {
            }

            @Override
            public void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser, ESB_EditText editText)
            {

                // Snaps the shown amount to a multiple of 5000; integer division drops the
                // remainder before rounding, so progress 12345 and 14999 both show 10000.
                editText.setText("" + Math.round(progress / 5000) * 5000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onEnteredValueTooLow()
            {

            }

            @Override
            public void onEnteredValueTooHigh()
            {

            }
        });

        // Created last, so showDialog and hideDialog only work once the view has been created.
        progressDialog = new ProgressDialog(getActivity());

    }
    public void showDialog(String message, boolean isCancelable) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }
}
