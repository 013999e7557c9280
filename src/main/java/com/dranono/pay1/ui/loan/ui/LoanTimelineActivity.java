/*
 * Shows the progress of a loan application as a vertical timeline of rows built from the server's
 * application details. onCreate sets up the list and requests the details. getLoanStatus fills the
 * shared timelineRows list and attaches a new adapter, while updateOfferDetails and
 * onActivityResult replace rows in place at fixed positions. The load order fixes those positions:
 * index 2 holds the offer, 3 the terms and 4 the disbursal. Clicks on row views come back through
 * onClick, where the view's tag decides between posting an offer status and opening the terms
 * screen.
 */
package com.dranono.pay1.ui.loan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.loan.ui.activity.BaseActivity;
import com.dranono.pay1.ui.loan.ui.activity.NewLoanRequestActivity;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.LoanTermsAndConditionActivity;
import com.dranono.pay1.utility.Logs;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanTimelineActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView myListView;
    TimelineViewAdapter myAdapter;
    Button goToHomeButton;
    /**
     * The one list the adapter renders. Every request edits it in place, so the order rows are
     * added in is what gives each index its meaning.
     */
    private ArrayList<TimelineRow> timelineRows = new ArrayList<TimelineRow>();
    /**
     * Each row gets the same pending icon, light-gray colours and sizes. Only the id and the
     * stored JSON section differ, and the description is just the id appended, for example id 2
     * gives "Description 2".
     */
    private TimelineRow createRandomTimelineRow(int id, JSONObject itemJsonObject) {
        TimelineRow myRow = new TimelineRow(id);
        myRow.setItemJsonObject(itemJsonObject);
        myRow.setDescription("Description " + id);
        myRow.setImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_pending));
        myRow.setBellowLineColor(getResources().getColor(R.color.lightGray));
        myRow.setBellowLineSize(1);
        myRow.setImageSize(36);
        myRow.setBackgroundColor(getResources().getColor(R.color.lightGray));
        myRow.setBackgroundSize(36);
        myRow.setDateColor(getResources().getColor(R.color.lightGray));
        myRow.setTitleColor(getResources().getColor(R.color.lightGray));
        myRow.setDescriptionColor(getResources().getColor(R.color.lightGray));
        return myRow;
    }

    /**
     * Posts the user id, application id and token. On success it appends up to five rows in this
     * order: application, document, offer, terms and disbursal, with ids 1, 2, 3, 3, 3.
     */
    private void getLoanStatus(String loan_lead_id) {
        showDialog("Please wait...", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("application_id", loan_lead_id);
        params.put("token", Pay1Library.getUserToken());

        LoanAPI.getLoanService(this).getApplicationDetails(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("test", "test");
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                String json = response.body().toString();

                try {


                    JSONObject responseObject = new JSONObject(json);

                    // The status is compared without regard to case. On any other status, the
                    // "description" field is read as a plain string and shown in an alert instead
                    // of being parsed as an object.
                    if (responseObject.getString("status").equalsIgnoreCase("success")) {

                        JSONObject descriptionObject = responseObject.getJSONObject("description");

                        try {
                            // If any section is missing, getJSONObject throws and the remaining
                            // adds are skipped. The rows added before it stay, and the adapter
                            // below is still built from them.
                            timelineRows.add(createRandomTimelineRow(1, descriptionObject.getJSONObject("application_info")));
                            timelineRows.add(createRandomTimelineRow(2, descriptionObject.getJSONObject("document_info")));
                            timelineRows.add(createRandomTimelineRow(3, descriptionObject.getJSONObject("offer_info")));
                            timelineRows.add(createRandomTimelineRow(3, descriptionObject.getJSONObject("tnc_info")));
                            timelineRows.add(createRandomTimelineRow(3, descriptionObject.getJSONObject("disbursal_info")));
                        } catch (Exception e) {
                        }
                        // A fresh adapter is created on each load, with this activity passed as
                        // its click listener, so row buttons reach onClick.
                        myAdapter = new TimelineViewAdapter(LoanTimelineActivity.this, timelineRows, LoanTimelineActivity.this);
                        myListView.setAdapter(myAdapter);

                    } else {

                        UIUtility.showAlertDialog(LoanTimelineActivity.this, "Failed", responseObject.getString("description"), "OK", "", null, null);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    hideDialog();
                }


                // Reached on every response path, so the progress dialog closes even after a parse
                // error or a failed status.
                hideDialog();
            }
        });
    }

    /**
     * The status is the Integer tag of the clicked view, sent as a string. On success the offer
     * row at index 2 is swapped, and the terms row at index 3 is replaced or appended.
     */
    private void updateOfferDetails(int status) {
        showDialog("Please wait", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("application_id", com.dranono.pay1.constant.Constant.getApplicationId());
        params.put("status", String.valueOf(status));
        params.put("token", Pay1Library.getUserToken());

        LoanAPI.getLoanService(this).updateUserApplicationStatus(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("test", "test");
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {

                    String json = response.body().toString();

                    hideDialog();
                    JSONObject responseObject = new JSONObject(json);

                    if (responseObject.getString("status").equalsIgnoreCase("success")) {

                        JSONObject descriptionObject = responseObject.getJSONObject("description");
                        try {

                            // Trace with five rows: remove(2) leaves four, add(2) makes five,
                            // remove(3) leaves four, add(3) makes five again. With only three
                            // rows, index 2 is swapped, the size check fails, and add(3) appends
                            // terms to make four.
                            timelineRows.remove(2);
                            timelineRows.add(2, createRandomTimelineRow(3, descriptionObject.getJSONObject("offer_info")));
                            if (timelineRows.size() > 3) {
                                timelineRows.remove(3);
                            }
                            timelineRows.add(3, createRandomTimelineRow(3, descriptionObject.getJSONObject("tnc_info")));
                            myAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        // Re-setting the same adapter makes the list rebind all of its rows.
                        myListView.setAdapter(myAdapter);

                    } else {

                        UIUtility.showAlertDialog(LoanTimelineActivity.this, "Failed", responseObject.getString("description"), "OK", "", null, null);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hideDialog();

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1001 is the terms screen opened from onClick. It returns both the terms and the
        // disbursal sections as JSON strings in its extras.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            try {
                JSONObject tncObject = new JSONObject(data.getExtras().getString("tnc_info"));
                JSONObject disobject = new JSONObject(data.getExtras().getString("disbursal_info"));
                // This mirrors updateOfferDetails one slot later: index 3 becomes terms, and index
                // 4 is replaced when five rows exist, or appended when there are four.
                timelineRows.remove(3);
                timelineRows.add(3, createRandomTimelineRow(3, tncObject));
                if (timelineRows.size() > 4) {
                    timelineRows.remove(4);
                }
                timelineRows.add(4, createRandomTimelineRow(4, disobject));
                myAdapter.notifyDataSetChanged();
                myAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            myListView.setAdapter(myAdapter);
        } else if(resultCode == Activity.RESULT_OK && requestCode == 101){
            timelineRows.clear();
            getLoanStatus(com.dranono.pay1.constant.Constant.getApplicationId());
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with the extra "from" equal to "pg_loan", case-insensitively,
        // back starts NewLoanRequestActivity with CLEAR_TASK instead of returning to the previous
        // screen. Otherwise back just finishes this screen.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("from") != null && getIntent().getExtras().getString("from").equalsIgnoreCase("pg_loan")){
            Intent intent = new Intent(this, NewLoanRequestActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            finish();
        }

    }

    /**
     * A tag of any other type, or a String tag other than "tnc", is ignored.
     */
    @Override
    public void onClick(View view) {
        // Integer tags carry the new offer status; the "tnc" tag opens the terms screen
        if (view.getTag() instanceof Integer) {
            updateOfferDetails((Integer) view.getTag());
        } else if (view.getTag() instanceof String && String.valueOf(view.getTag()).equalsIgnoreCase("tnc")){
            Intent intent = new Intent(this, LoanTermsAndConditionActivity.class);
            startActivityForResult(intent,1001);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_activity_timeline_test);


        // The request is issued before myListView is assigned. Retrofit delivers the callback on
        // the main thread after onCreate returns, so the view exists by the time the adapter is
        // set.
        getLoanStatus(com.dranono.pay1.constant.Constant.getApplicationId());
        myListView = (RecyclerView) findViewById(R.id.timeline_listView);
        goToHomeButton = (Button) findViewById(R.id.goToHomeButton);
        myListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myListView.setHasFixedSize(true);

        // Goes home with CLEAR_TOP and CLEAR_TASK, which replaces the whole task, then finishes
        // this screen.
        goToHomeButton.setOnClickListener(v -> {
            Intent intent = new Intent(LoanTimelineActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, including the Up arrow, runs the same back logic as the hardware back
        // button.
        onBackPressed();

        return super.onOptionsItemSelected(item);
    }
}
