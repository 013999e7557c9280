/*
 * Shows the progress of a credit balance application in three rows: application, documents and
 * disbursal. onCreate binds the views and sets up the toolbar. It then renders any cached JSON
 * kept under the "LoanStatus" preference, and if the intent carries "loan_lead_id" it fetches
 * fresh details through LoanAPI. Both paths end in setLoanApplicationStatus, which fills the EMI,
 * fee, tenure and interest text and hands three status codes to one setter per row. Rows in a
 * not-submitted or rejected state get click listeners that reopen ShopDetailActivity or
 * DocumentActivity, passing the loan amount and duration parsed from the latest JSON.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanStatusActvity extends BaseActivity{
    Toolbar toolbar;
    RelativeLayout relativeLayoutApplication,relativeLayoutDocs,relativeLayoutLoan;
    ImageView imageViewApp,imageViewDoc,imageViewLoan;
    TextView textViewAppTitle,textViewAppShortDesc,textViewDocTitle,textViewDocShortDesc,textViewLoanTitle,textViewLoanShortDesc;
    LinearLayout layoutTenure,layoutEmi,layoutPF;
    TextView textViewAppShortTenure,textViewAppShortDescEMILabel,textViewAppShortDescEMI,textViewAppShortDescInterestLabel,textViewAppShortDescInterest,textViewAppShortDescPFLabel,textViewAppShortDescPF;
    /**
     * Both are set only by setLoanApplicationStatus and stay null until a payload is parsed; the
     * click listeners read them when tapped, not when attached, so they forward whatever values
     * were parsed most recently.
     */
    String loan_amount,loan_duration;


    /**
     * findViewById only searches the inflated layout, so this must run after setContentView or
     * every field stays null.
     */
    private void bindViews()
    {
        toolbar=findViewById(R.id.toolbar);
        relativeLayoutApplication=findViewById(R.id.relativeLayoutApplication);
        imageViewApp=findViewById(R.id.imageViewApp);
        textViewAppTitle=findViewById(R.id.textViewAppTitle);
        relativeLayoutDocs=findViewById(R.id.relativeLayoutDocs);
        textViewDocTitle=findViewById(R.id.textViewDocTitle);
        textViewDocShortDesc=findViewById(R.id.textViewDocShortDesc);
        relativeLayoutLoan=findViewById(R.id.relativeLayoutLoan);
        imageViewLoan=findViewById(R.id.imageViewLoan);
        textViewLoanTitle=findViewById(R.id.textViewLoanTitle);
        textViewLoanShortDesc=findViewById(R.id.textViewLoanShortDesc);
        layoutTenure=findViewById(R.id.layoutTenure);
        textViewAppShortDesc=findViewById(R.id.textViewAppShortDesc);
        textViewAppShortTenure=findViewById(R.id.textViewAppShortTenure);
        layoutEmi=findViewById(R.id.layoutEmi);
        textViewAppShortDescEMILabel=findViewById(R.id.textViewAppShortDescEMILabel);
        textViewAppShortDescEMI=findViewById(R.id.textViewAppShortDescEMI);
        textViewAppShortDescInterestLabel=findViewById(R.id.textViewAppShortDescInterestLabel);
        textViewAppShortDescInterest=findViewById(R.id.textViewAppShortDescInterest);
        layoutPF=findViewById(R.id.layoutPF);
        textViewAppShortDescPFLabel=findViewById(R.id.textViewAppShortDescPFLabel);
        textViewAppShortDescPF=findViewById(R.id.textViewAppShortDescPF);
    }

    /**
     * Sends the stored user id and token plus the intent's "loan_lead_id", renamed to
     * "application_id", and keeps a non-cancelable "Please wait" dialog up until the call returns.
     * It reads the extras without a null check, so it relies on onCreate's guard.
     */
    private void getApplicationStatus()
    {
        showDialog("Please wait",false);
        HashMap<String,String> params=new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("application_id",getIntent().getExtras().getString("loan_lead_id"));
        params.put("token",Pay1Library.getUserToken());

        // The call is asynchronous; Retrofit on Android runs these callbacks on the main thread,
        // which is why they can touch views directly.
        LoanAPI.getLoanService(this).getLoanApplicationDetails(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                String data=response.body().toString();
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // Only a case-insensitive "success" status redraws the screen. Any other
                    // status, or a JSONException, leaves the cached rendering as it was, and the
                    // exception is only logged.
                    if(jsonObject.getString("status").equalsIgnoreCase("success"))
                    {
                        // The "description" object is turned back into a string so the network
                        // path shares the same parser as the cached preference path.
                        LoanStatusActvity.applyLoanStatus(LoanStatusActvity.this,jsonObject.getJSONObject("description").toString());
                    }

                    } catch (JSONException e) {
                     e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure only closes the dialog, with no message, so the user sees
                // the cached data if there is any.
                hideDialog();
            }
        });
    }

    /**
     * Static entry point that just forwards the JSON string to the given instance's parser.
     */
    public static void applyLoanStatus(LoanStatusActvity context,String data)
    {
        context.setLoanApplicationStatus(data);
    }

    /**
     * Maps the application code to the first row. "0" and "3" also make the row tappable so the
     * user can resubmit the shop details, while "1" and "2" only change text and icon. Any other
     * code, such as "4", matches no case and leaves the row unchanged.
     */
    private void setApplicationStatus(String app_status)
    {
        switch(app_status)
        {
            case "0" : {
                textViewAppTitle.setText("Application Status");
                textViewAppShortDesc.setText("Not Submitted");
                imageViewApp.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed));
                relativeLayoutApplication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Extras: "loan_amount" carries loan_amount, and "loan_tenure" carries
                        // loan_duration.
                        Intent intent=new Intent(LoanStatusActvity.this, ShopDetailActivity.class);
                        intent.putExtra("loan_amount",loan_amount);
                        intent.putExtra("loan_tenure",loan_duration);
                        startActivity(intent);
                    }
                });
                break;
            }
            case "1" : {
                textViewAppTitle.setText("Application Status");
                textViewAppShortDesc.setText("Inprocess");
                imageViewApp.setImageDrawable(getResources().getDrawable(R.drawable.loan_ic_inprocess));
                break;
            }
            case "2" : {
                textViewAppTitle.setText("Application Status");
                textViewAppShortDesc.setText("Success");
                imageViewApp.setImageDrawable(getResources().getDrawable(R.drawable.loan_ic_verified));
                break;
            }
            case "3" : {
                textViewAppTitle.setText("Application Status");
                textViewAppShortDesc.setText("Rejected! Click to submit again");
                imageViewApp.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed));
                relativeLayoutApplication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(LoanStatusActvity.this, ShopDetailActivity.class);
                        intent.putExtra("loan_amount",loan_amount);
                        intent.putExtra("loan_tenure",loan_duration);
                        startActivity(intent);
                    }
                });
                break;
            }
        }
    }

    /**
     * Disbursal has only two known codes: "0" shows pending and "1" shows disbursed. The row never
     * gets a click action, and other codes leave it untouched.
     */
    private void setDisbursalStatus(String data)
    {
        switch(data)
        {
            case "0" : {
                textViewLoanTitle.setText("Credit Balance Disbursal");
                textViewLoanShortDesc.setText("Disbursal Pending");
                imageViewLoan.setImageDrawable(getResources().getDrawable(R.drawable.loan_ic_inprocess));
                break;
            }
            case "1" : {
                textViewLoanTitle.setText("Credit Balance Disbursal");
                textViewLoanShortDesc.setText("Disbursed");
                imageViewLoan.setImageDrawable(getResources().getDrawable(R.drawable.loan_ic_verified));
                break;
            }
        }
    }

    /**
     * Works the same way as the application row. "0" and "3" attach a listener that opens
     * DocumentActivity for re-upload, while "1" and "2" only show verification progress.
     */
    private void setDocumentStatus(String docs_status)
    {
        switch(docs_status)
        {
            case "0" : {
                textViewDocTitle.setText("Documents Status");
                textViewDocShortDesc.setText("Not Submitted! Click to submit again");
                imageViewDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed));

                relativeLayoutDocs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(LoanStatusActvity.this, DocumentActivity.class);
                        intent.putExtra("loan_amount",loan_amount);
                        intent.putExtra("loan_tenure",loan_duration);
                        startActivity(intent);
                    }
                });
                break;
            }
            case "1" : {
                textViewDocTitle.setText("Documents Status");
                textViewDocShortDesc.setText("Verification Inprocess");
                imageViewDoc.setImageDrawable(getResources().getDrawable(R.drawable.loan_ic_inprocess));
                break;
            }
            case "2" : {
                textViewDocTitle.setText("Documents Status");
                textViewDocShortDesc.setText("Verification Successfull");
                imageViewDoc.setImageDrawable(getResources().getDrawable(R.drawable.loan_ic_verified));
                break;
            }
            case "3" : {
                textViewDocTitle.setText("Documents Status");
                textViewDocShortDesc.setText("Rejected! Click  to submit again");
                imageViewDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed));

                relativeLayoutDocs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(LoanStatusActvity.this, DocumentActivity.class);
                        intent.putExtra("loan_amount",loan_amount);
                        intent.putExtra("loan_tenure",loan_duration);
                        startActivity(intent);
                    }
                });
                break;
            }
        }
    }

    /**
     * Expects an object holding "application_details". Each getString throws JSONException when
     * its key is missing, which aborts every later step. For example, a missing "tenure" leaves
     * tenure, interest, the loan fields, the preference and all three status rows unchanged,
     * though EMI and fee are already set.
     */
    private void setLoanApplicationStatus(String data)
    {
        try {
            JSONObject jsonObject=new JSONObject(data);
            jsonObject=jsonObject.getJSONObject("application_details");
            // For emi_amount "500", the text becomes the rupee icon string followed by "500".
            textViewAppShortDescEMI.setText( Constant.getRuppeIcon()+jsonObject.getString("emi_amount"));
            textViewAppShortDescPF.setText(Constant.getRuppeIcon()+ jsonObject.getString("processing_fee"));
            textViewAppShortTenure.setText(jsonObject.getString("tenure"));
            // An interest of "12" is displayed as "12%".
            textViewAppShortDescInterest.setText(jsonObject.getString("interest")+"%");
            loan_amount=jsonObject.getString("loan_amount");
            loan_duration=jsonObject.getString("loan_duration");
            // Keeps the lead id from the payload under the "application_id" preference.
            Pay1Library.setStringPreference("application_id",jsonObject.getString("loan_lead_id"));
            String doc_status=jsonObject.getString("document_status");
            String app_status=jsonObject.getString("application_status");
            String disbursed_status=jsonObject.getString("is_disbursed");
            // The three rows are independent; each setter only changes its own views.
            setDocumentStatus(doc_status);
            setApplicationStatus(app_status);
            setDisbursalStatus(disbursed_status);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflation must come before bindViews and before the toolbar lookup on the next lines.
        super.setContentView(R.layout.loan_activity_loan_status);
        bindViews();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Credit Balance Application Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A non-empty cached payload is drawn at once, so the screen shows the last known state
        // before, or without, a network reply.
        if(Pay1Library.getStringPreference("LoanStatus").length()!=0)
        {
            setLoanApplicationStatus(Pay1Library.getStringPreference("LoanStatus"));
        }

        // Without a "loan_lead_id" extra no request is made, and only a generic failure alert is
        // shown over whatever the cache rendered.
        if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("loan_lead_id"))
        {
            getApplicationStatus();
        }
        else
        {
            UIUtility.showAlertDialog(this,"Failed","Something went wrong. Please try again","OK","",null,null);
        }
    }



    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // The toolbar's up arrow closes this screen; the item is still passed to super, whose
        // result is returned.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
