/*
 * Shows a loan KYC upload screen: it parses a fixed JSON response held in the json field, picks
 * the identity-proof document group out of it and hands that group to a DocsAdapter shown in a
 * two-column grid. onCreate sets the layout and finds the RecyclerView first, then parses the
 * string into jsonObject, then calls initializeData. That order matters because initializeData
 * uses both fields. A JSONException while reading the document group is printed and leaves the
 * grid without an adapter.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The json field below holds a full sample response with a status and errCode. Its description
 * holds offers (weekend_offers and term_offers, each term offer carrying its own doc_info, a data
 * list of key/label/value rows and its loan terms), custom_doc_info, a loan record and flow_type.
 * Each document group inside doc_info or custom_doc_info has the same shape: a docs array of
 * entries with type, key, label and sometimes textual_key, plus a required flag. The block comment
 * above is an indented rendering of nearly the same payload; only the string literal is parsed, so
 * editing the comment changes nothing at run time.
 */
public class UploadKycActivity extends BaseScreenshotActivity {

    /*
    {
    "status": "success",
    "errCode": 0,
    "description": {
        "loan_lead": null,
        "offers": {
            "weekend_offers": [],
            "term_offers": [
                {
                    "monthly_interest_rate": 3,
                    "doc_info": {
                        "identity_proof": {
                            "docs": [
                                {
                                    "textual_key": "pan_no",
                                    "type": "image",
                                    "key": "pan",
                                    "label": "PAN Card"
                                }
                            ],
                            "required": 1
                        },
                        "other": {
                            "docs": [
                                {
                                    "type": "image",
                                    "key": "cancelled_cheque",
                                    "label": "Cancelled Cheque"
                                }
                            ],
                            "required": 1
                        },
                        "address_proof": {
                            "docs": [
                                {
                                    "textual_key": "aadhar_no",
                                    "type": "image",
                                    "key": "aadhar_front",
                                    "label": "Aadhar Front"
                                }
                            ],
                            "required": 1
                        }
                    },
                    "offer_id": 72687,
                    "kyc_status": 0,
                    "emi_amount": 23,
                    "approved_amount": "2,000.0",
                    "data": [
                        {
                            "value": "2,000.0",
                            "key": "approved_amount",
                            "label": "Pre-Approved Amount"
                        },
                        {
                            "value": "2,000.00",
                            "key": "actual_amount",
                            "label": "Actual Offer"
                        },
                        {
                            "value": "3 Months",
                            "key": "tenure",
                            "label": "Tenure"
                        },
                        {
                            "value": "4.00 %",
                            "key": "processing_fee",
                            "label": "Processing Fees(\"One Time\")"
                        },
                        {
                            "value": "3.0 %",
                            "key": "monthly_interest_rate",
                            "label": "Interest Rate(Monthly)"
                        },
                        {
                            "value": 23,
                            "key": "emi_amount",
                            "label": "EMI Amount"
                        },
                        {
                            "value": "Daily",
                            "key": "emi_deduction_type",
                            "label": "Emi Deduction"
                        },
                        {
                            "value": "0.086 %",
                            "key": "insurance_amt",
                            "label": "Insurance Amount"
                        }
                    ],
                    "amortization_link": "http://staging.example/getAmmortizationNew?vendor_id=2&product_id=2&amount=2000.0",
                    "processing_fee": "4.00",
                    "tenure": "3 Months",
                    "actual_amount": "2,000.00",
                    "vendor_name": "Demo Lender",
                    "emi_deduction_type": "Daily"
                }
                ]
        },
        "custom_doc_info": {
            "identity_proof": {
                "docs": [
                    {
                        "textual_key": "pan_no",
                        "type": "image",
                        "key": "pan",
                        "label": "PAN Card"
                    }
                ],
                "required": 1
            },
            "other": {
                "docs": [
                    {
                        "type": "image",
                        "key": "cancelled_cheque",
                        "label": "Cancelled Cheque"
                    },
                    {
                        "type": "image",
                        "key": "shop_est",
                        "label": "Shop establishment"
                    },
                    {
                        "type": "image",
                        "key": "bank_statement",
                        "label": "Bank Statement"
                    },
                    {
                        "type": "image",
                        "key": "itr",
                        "label": "Income Tax Returns"
                    }
                ],
                "required": 1
            },
            "address_proof": {
                "docs": [
                    {
                        "textual_key": "aadhar_no",
                        "type": "image",
                        "key": "aadhar_front",
                        "label": "Aadhar Front"
                    }
                ],
                "required": 1
            }
        },
        "loan": {
            "loan_id": 99,
            "end_date": "2019-08-21",
            "emi": "33.00",
            "number": "MFLN99",
            "amount": "5000.00",
            "start_date": "2019-02-21"
        },
        "flow_type": 2
    }
}
     */

    String json="{\"status\": \"success\", \"errCode\": 0, \"description\": {\"loan_lead\": null, \"offers\": {\"weekend_offers\": [], \"term_offers\": [{\"monthly_interest_rate\": 3.0, \"doc_info\": {\"identity_proof\": {\"docs\": [{\"textual_key\": \"pan_no\", \"type\": \"image\", \"key\": \"pan\", \"label\": \"PAN Card\"}], \"required\": 1}, \"other\": {\"docs\": [{\"type\": \"image\", \"key\": \"cancelled_cheque\", \"label\": \"Cancelled Cheque\"}], \"required\": 1}, \"address_proof\": {\"docs\": [{\"textual_key\": \"aadhar_no\", \"type\": \"image\", \"key\": \"aadhar_front\", \"label\": \"Aadhar Front\"}], \"required\": 1}}, \"offer_id\": 72687, \"kyc_status\": 0, \"emi_amount\": 23.0, \"approved_amount\": \"2,000.0\", \"data\": [{\"value\": \"2,000.0\", \"key\": \"approved_amount\", \"label\": \"Pre-Approved Amount\"}, {\"value\": \"2,000.00\", \"key\": \"actual_amount\", \"label\": \"Actual Offer\"}, {\"value\": \"3 Months\", \"key\": \"tenure\", \"label\": \"Tenure\"}, {\"value\": \"4.00 %\", \"key\": \"processing_fee\", \"label\": \"Processing Fees(\\\"One Time\\\")\"}, {\"value\": \"3.0 %\", \"key\": \"monthly_interest_rate\", \"label\": \"Interest Rate(Monthly)\"}, {\"value\": 23.0, \"key\": \"emi_amount\", \"label\": \"EMI Amount\"}, {\"value\": \"Daily\", \"key\": \"emi_deduction_type\", \"label\": \"Emi Deduction\"}, {\"value\": \"0.086 %\", \"key\": \"insurance_amt\", \"label\": \"Insurance Amount\"}], \"amortization_link\": \"http://staging.example/getAmmortizationNew?vendor_id=2&product_id=2&amount=2000.0\", \"processing_fee\": \"4.00\", \"tenure\": \"3 Months\", \"actual_amount\": \"2,000.00\", \"vendor_name\": \"Demo Lender\", \"emi_deduction_type\": \"Daily\"}]}, \"custom_doc_info\": {\"identity_proof\": {\"docs\": [{\"textual_key\": \"pan_no\", \"type\": \"image\", \"key\": \"pan\", \"label\": \"PAN Card\"}], \"required\": 1}, \"other\": {\"docs\": [{\"type\": \"image\", \"key\": \"cancelled_cheque\", \"label\": \"Cancelled Cheque\"}, {\"type\": \"image\", \"key\": \"shop_est\", \"label\": \"Shop establishment\"}, {\"type\": \"image\", \"key\": \"bank_statement\", \"label\": \"Bank Statement\"}, {\"type\": \"image\", \"key\": \"itr\", \"label\": \"Income Tax Returns\"}], \"required\": 1}, \"address_proof\": {\"docs\": [{\"textual_key\": \"aadhar_no\", \"type\": \"image\", \"key\": \"aadhar_front\", \"label\": \"Aadhar Front\"}], \"required\": 1}}, \"loan\": {\"loan_id\": 99, \"end_date\": \"2019-08-21\", \"emi\": \"33.00\", \"number\": \"MFLN99\", \"amount\": \"5000.00\", \"start_date\": \"2019-02-21\"}, \"flow_type\": 2}}";
    /**
     * Grid that shows the identity-proof documents; it must be assigned in onCreate before
     * initializeData runs, since initializeData sets its adapter and layout manager.
     */
    RecyclerView rvGridIdentityDocs;
    /**
     * Parsed form of json, set once in onCreate; it is null until then, and stays null if parsing
     * throws.
     */
    JSONObject jsonObject;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById can find rvGridIdentityDocs.
        setContentView(R.layout.loan_activity_upload_kyc);

        // Looked up from loan_activity_upload_kyc; findViewById returns null if that layout has no
        // view with this id.
        rvGridIdentityDocs = findViewById(R.id.rvGridIdentityDocs);

        try {
            // Parses the whole literal at once; a malformed string throws JSONException, which is
            // only printed, so jsonObject keeps its null value.
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after both fields are set so that the lookup and the adapter wiring can use them.
        initializeData();
    }

    /**
     * Walks description, then customer_doc_info, then identity_proof in jsonObject and binds that
     * object to the grid. Each getJSONObject or getJSONArray call throws JSONException when its
     * key is absent or holds another type. The catch then skips everything after the failing call,
     * so neither adapter nor layout manager is set.
     */
    private void initializeData() {

        try {
            JSONArray jsonArray=new JSONArray();

            JSONObject identity_proof= jsonObject.getJSONObject("description").getJSONObject("customer_doc_info").getJSONObject("identity_proof");
            JSONArray identity_proof_docs = identity_proof.getJSONArray("docs");

            // DocsAdapter gets the activity as its context and the whole identity_proof group
            // object, which in the sample data holds docs plus required, not just the docs array.
            rvGridIdentityDocs.setAdapter(new DocsAdapter(UploadKycActivity.this,identity_proof));
            // Span count 2 lays the documents out two per row, so three documents would take two
            // rows, the second with one empty cell.
            rvGridIdentityDocs.setLayoutManager(new GridLayoutManager(UploadKycActivity.this,2));
        } catch (JSONException e) {
            // Only the stack trace is printed; the user sees an empty grid.
            e.printStackTrace();
        }
    }
}
