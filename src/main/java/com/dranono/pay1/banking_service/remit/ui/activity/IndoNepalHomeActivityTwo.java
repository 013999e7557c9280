/*
 * Hosts two tabs, a money transfer fragment and a report fragment, switched by tapping icons in a
 * row of layouts, and loads setup data for the transfer flow from the server. onCreate sets up the
 * toolbar and selects tab "1". It then gives each tab layout a click handler that selects the tab
 * named by its icon's tag, and finally requests the setup data. The reply's description.data
 * object is stored as a string preference, and a background task copies its "transaction_amount"
 * object into a second preference. currentPos records the visible tab so a repeated tap does not
 * rebuild the fragment, and activity results go to the transfer fragment when it is present.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.ui.fragment.IndoNepalMoneyTransferFragment;
import com.dranono.pay1.banking_service.remit.ui.fragment.IndoNepalReportFragment;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.utility.Logs;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndoNepalHomeActivityTwo extends BaseActivity implements IndoNepalReportFragment.OnFragmentInteractionListener{
    /**
     * Starts as "-1", which no caller passes to setSelectedTab, so the first selection always goes
     * through.
     */
    private String currentPos = "-1";
    private void getPreRequiredData(){

        // Failures and non-2xx replies are only logged, and no preference is written in those
        // cases.
        getIndoNepalApi().preRequiredData().enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("test","test");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if(response.isSuccessful()){
                    try {
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(response.body().toString(), JsonObject.class);
                        // Both conditions must hold: "status" equals "success" ignoring case, and
                        // "type" is true. A missing key makes get return null, and the resulting
                        // exception is absorbed by the catch below.
                        if (jsonObject.get("status").getAsString().equalsIgnoreCase("success")
                                && jsonObject.get("type").getAsBoolean()){
                            JsonElement descObject = jsonObject.get("description");
                            // Keeps only description.data; for example, a reply of
                            // {"description":{"data":{...}}} stores the inner {...} as text.
                            descObject = descObject.getAsJsonObject().get("data").getAsJsonObject();
                            Pay1Library.setStringPreference(Constant.INDO_NEPAL_PRE_DATA, descObject.toString());
                            // The value is read back from preferences so the task and the fragment
                            // both get the stored string.
                            String description = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
                            // AsyncTask runs doInBackground on a worker thread, so the JSON
                            // parsing stays off the main thread.
                            new BackgoundTask(description).execute();
                            IndoNepalMoneyTransferFragment indoNepalMoneyTransferFragment = new IndoNepalMoneyTransferFragment();
                            indoNepalMoneyTransferFragment.onSetData(description);
                        }
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    Logs.d("test","test");
                }

            }
        });
    }




    /**
     * position is a tab's tag string: "1" shows the transfer fragment under tag "manageSender",
     * and "2" shows the report fragment under "saveTransaction". Any other value replaces no
     * fragment but still changes the colours.
     */
    private void setSelectedTab(String position){
        if(currentPos.equals(position))
            return;

        LinearLayout container = (LinearLayout)findViewById(R.id.linear1);

        // Every icon is greyed first so that only the newly selected one ends up red.
        unselect();

        if(position.equalsIgnoreCase("1")){
            IndoNepalMoneyTransferFragment manageSenderFragment = new IndoNepalMoneyTransferFragment();
            addFragment(manageSenderFragment, "manageSender");
        }else if(position.equalsIgnoreCase("2")){
            IndoNepalReportFragment saveTransactionFragment = new IndoNepalReportFragment();
            addFragment(saveTransactionFragment, "saveTransaction");
        }

        TextView textView = (TextView)container.findViewById(R.id.remitTitle);
        textView.setTextColor(getResources().getColor(R.color.pay1Red));
        // Finds the icon whose tag equals position, so each tab icon's tag must match its tab's
        // position string.
        ImageView child = (ImageView)container.findViewWithTag(position+"");
        child.setColorFilter(getResources().getColor(R.color.pay1Red), PorterDuff.Mode.SRC_ATOP);
        currentPos = position;
    }

    /**
     * Every child of linear1 must be a LinearLayout whose first child is an ImageView; otherwise
     * the casts throw.
     */
    private void unselect(){
        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.linear1);
        int count = linearLayout.getChildCount();
        for(int i = 0; i < count; i++){
            LinearLayout childLayout = (LinearLayout) linearLayout.getChildAt(i);
            ImageView child = (ImageView)childLayout.getChildAt(0);
            child.setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * replace removes the previous fragment from the container, and with no back-stack entry, Back
     * leaves the activity instead of returning to the previous tab.
     */
    public void addFragment(@NonNull Fragment fragment, @NonNull String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .disallowAddToBackStack()
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the fragment tagged "manageSender"; while the report tab is shown,
        // that fragment has been replaced, so the lookup finds nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("manageSender");
        if (fragment != null && fragment instanceof IndoNepalMoneyTransferFragment)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_nepal_home_two);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Send Money");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Selected before the click listeners are set so the transfer tab is showing when the
        // screen opens.
        setSelectedTab("1");

        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.linear1);
        int count = linearLayout.getChildCount();
        for(int i = 0; i < count; i++) {
            final LinearLayout childLayout = (LinearLayout) linearLayout.getChildAt(i);
            childLayout.setOnClickListener(v -> {
                ImageView imageView = (ImageView) childLayout.getChildAt(0);
                imageView.setBackgroundColor(Color.WHITE);
                String pos = (String) imageView.getTag();
                // A tag of "-1" makes the tap do nothing beyond setting the white background.
                if (!pos.equals("-1")) {
                    setSelectedTab(pos);
                }
            });
        }

        getPreRequiredData();

    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        // The report fragment's interaction callback always switches to tab "2".
        setSelectedTab("2");
    }


    public interface SetSpinner {
        void onSetData(String description);
    }

    /**
     * Works on the data string given to the constructor; the arguments passed to execute are not
     * read.
     */
    public class BackgoundTask extends AsyncTask<String, String, String> {
        String preReqData;
        public BackgoundTask(String data){
            this.preReqData = data;
        }
        @Override
        public String doInBackground(String... params) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(preReqData);
                // Stores the nested "transaction_amount" object as its own preference; if it is
                // missing or the data isn't valid JSON, the JSONException is caught and nothing is
                // stored.
                Pay1Library.setStringPreference("transaction_amount", jsonObject.getJSONObject("transaction_amount").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

}
