/*
 * Loads the reserve dashboard from the daily deposit service, caches the raw JSON response and
 * turns its dd_labels array into a one-column list of products. When the screen was not opened
 * from history and the response lists existing deposits, it forwards straight to the success
 * screen. Otherwise it reveals the form. Choosing a product, or pressing Go, starts the
 * transaction screen with a type, a type id and a title. onCreate must find the views before
 * setData starts the request, because the response callback touches llParent and recyclerProduct.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.adapter.ProductAdapter;
import com.melletra.pay1.noncore.dailydepoist.model.DDLabels;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyDepositHomeActivityNew extends BaseSplitActivity implements ProductAdapter.OnProductSelected {

    /**
     * Set to this in setData and used later for toasts and intents, so nothing may read it before
     * setData runs.
     */
    private Context mContext;
    private ProgressDialog progressDialog;
    private TextView walletBalance;
    private ImageView refresh;
    /**
     * Filled from the launching intent, defaulting to false when the extra is absent; true
     * suppresses the redirect to the success screen.
     */
    private Boolean isFromHistory = false;
    private EditText edtSavingFor;
    private RecyclerView recyclerProduct;
    private RelativeLayout llParent, btnGo;
    /**
     * Holds the labels in the order the server sent them, so list positions and the fixed index
     * used by Go follow the response order.
     */
    private ArrayList<DDLabels> arrDDLabels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_deposit_home_new);

        generateID();

        setData();

        registerListener();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void generateID() {
        edtSavingFor = findViewById(R.id.edtSavingFor);
        recyclerProduct = findViewById(R.id.recyclerProduct);
        llParent = findViewById(R.id.llParent);
        btnGo = findViewById(R.id.btnGo);
    }

    private void registerListener() {

        // Go needs a non-empty purpose and always uses the label at index 1; with labels [A, B]
        // and text "Car" it sends B's type and type id with title "Car".
        btnGo.setOnClickListener((View view) -> {

            if (edtSavingFor.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please enter purpose of reserve", Toast.LENGTH_SHORT).show();
            } else {

                DDLabels selectedLabel = arrDDLabels.get(1);
                Intent intent = new Intent(mContext, DailyDepositTransactionActivity.class);
                intent.putExtra("ddType", selectedLabel.getType());
                // The integer type id travels as a string extra, so 3 is sent as "3".
                intent.putExtra("ddTypeId", String.valueOf(selectedLabel.getType_id()));

                if (edtSavingFor.getText().toString().isEmpty()) {
                    intent.putExtra("ddTitle", selectedLabel.getTitle());
                } else {
                    intent.putExtra("ddTitle", edtSavingFor.getText().toString());
                }
                startActivity(intent);
            }


        });

    }


    private void setData() {

        mContext = this;
        arrDDLabels = new ArrayList<>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setTitle("Reserve");

        // Must be read before the request is sent, because the response callback branches on it.
        isFromHistory = getIntent().getBooleanExtra("isFromHistory", false);


        getDashboardData();

    }

    private void getDashboardData() {

        showDialog();

        // The request is asynchronous and its Retrofit callbacks run on the main thread, so they
        // can update views and dismiss the dialog directly.
        DailyDepositService.setDailyDepositApi(this).getDashboardV2().enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {

                // On failure only the dialog closes; the list stays empty and llParent keeps its
                // layout visibility.
                hideDialog();

            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                hideDialog();

                if (response.isSuccessful()) {
                    JsonObject responseBody = response.body();
                    if (responseBody != null) {

                        String jsonObject = responseBody.toString();
                        // The whole body is cached under this key before the status is checked, so
                        // an unsuccessful response is stored too.
                        Pay1Library.setStringPreference("Daily_Deposit_Response", jsonObject);

                        if (responseBody.has("status")) {

                            // The comparison ignores case, so "SUCCESS" also counts as success.
                            if (responseBody.get("status").getAsString().equalsIgnoreCase("success")) {

                                if (responseBody.has("dd_labels")) {
                                    JsonArray arrLabel = responseBody.getAsJsonArray("dd_labels");

                                    // Each entry is copied field by field into a new label and
                                    // appended. The request is made once per onCreate, so the list
                                    // is not filled twice.
                                    for (int i = 0; i < arrLabel.size(); i++) {

                                        JsonObject obj = arrLabel.get(i).getAsJsonObject();
                                        DDLabels label = new DDLabels();
                                        label.setTitle(obj.get("title").getAsString());
                                        label.setImage(obj.get("image").getAsString());
                                        label.setType_id(obj.get("type_id").getAsInt());
                                        label.setType(obj.get("type").getAsString());
                                        label.setShow(obj.get("show").getAsInt());

                                        arrDDLabels.add(label);
                                    }
                                }

                                // Opened from history, the form is shown whatever existing_dds
                                // holds.
                                if (isFromHistory) {
                                    llParent.setVisibility(View.VISIBLE);
                                } else {
                                    JsonArray mainIssuerJsonArray = responseBody.getAsJsonArray("existing_dds");


                                    // With existing deposits, the full response and flowFlag
                                    // "olduser" go to the success screen. This activity is not
                                    // finished, so it stays underneath and llParent stays hidden.
                                    if (mainIssuerJsonArray.size() > 0) {
                                        Intent intent = new Intent(mContext, DailyDepositSuccessActivityNew.class);
                                        intent.putExtra("response", responseBody.toString());
                                        intent.putExtra("flowFlag", "olduser");
                                        startActivity(intent);

                                    } else {
                                        llParent.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Runs after any success response, including the redirect case, so
                                // the list is ready if the user navigates back.
                                setupUI();
                            }
                        }


                    }
                }

            }
        });


    }


    private void setupUI() {

        // A span count of 1 lays the grid out as a single column.
        recyclerProduct.setLayoutManager(new GridLayoutManager(this, 1));
        // Passing this as the listener routes taps in the adapter to onProductSelected.
        ProductAdapter productAdapter = new ProductAdapter(mContext, arrDDLabels, this);
        recyclerProduct.setAdapter(productAdapter);

    }

    private void showDialog() {
        // A new dialog is built on each call; it cannot be cancelled, so the user waits until
        // onResponse or onFailure dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }

    private void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dd_history, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes this screen, then the item still passes to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The balance item's action view contains both the balance text and the refresh icon,
        // which are looked up inside it.
        View paymentsOption = menu.findItem(R.id.action_balance_app).getActionView();
        walletBalance = paymentsOption.findViewById(R.id.balanceTextView);
        String balanceString = ApplicationPreference.with(Constant.USER_PREFERENCE).getString(Constant.WALLET_BALANCE_PREFERENCE, "");
        // The balance shown comes from Pay1Library.getBalance(), prefixed with the rupee sign.
        walletBalance.setText("₹" + Pay1Library.getBalance());


        refresh = paymentsOption.findViewById(R.id.refresh);

        // Tapping the refresh icon opens the deposit history screen.
        refresh.setOnClickListener((View view) -> {
            startActivity(new Intent(mContext, DailyDepositHistoryActivityNew.class));
        });

        return true;
    }

    @Override
    public void onProductSelected(DDLabels selectedLabel, int pos) {

        Intent intent = new Intent(mContext, DailyDepositTransactionActivity.class);
        intent.putExtra("ddType", selectedLabel.getType());
        intent.putExtra("ddTypeId", String.valueOf(selectedLabel.getType_id()));

        if (pos == 0) {
            intent.putExtra("ddTitle", selectedLabel.getTitle());
        } else {
            if (edtSavingFor.getText().toString().isEmpty()) {
                intent.putExtra("ddTitle", selectedLabel.getTitle());
            } else {
                intent.putExtra("ddTitle", edtSavingFor.getText().toString());
            }
        }

        startActivity(intent);
    }
}
