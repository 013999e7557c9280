/*
 * Loan amount and tenure form. The Continue button validates the typed amount, and sendLoanRequest
 * then posts it with the tenure to the loan service to create a lead. On success, the reply's
 * application_id and offer_type are saved as preferences and the next screen is chosen from the
 * "from" extra.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.utility.ESB_EditText;
import com.dranono.pay1.utility.EditableSeekBar;
import com.dranono.pay1.utility.Logs;
import com.warkiz.widget.IndicatorSeekBar;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanApplicationActivity extends BaseActivity {
    ESB_EditText esbEditText;
    EditableSeekBar amountSeekBar;
    IndicatorSeekBar tenureSeekBar;

    Button buttonContinue;
    private int progress1;
    private boolean fromSeeBar = false;

    /**
     * The amount may carry grouping commas and the tenure a trailing m, and both are stripped for
     * the request. For example "25,000" and "6m" become 25000 and 6, with loan_duration_str fixed
     * to "m" as the unit.
     */
    private void sendLoanRequest(final String amount, final String tenure) {
        showDialog("Please wait", false);

        HashMap<String, String> reportParam = new HashMap<>();
        reportParam.put("user_id", Pay1Library.getUserId());
        reportParam.put("loan_amount", amount.replace(",", ""));
        reportParam.put("loan_duration_str", "m");
        reportParam.put("token", Pay1Library.getUserToken());
        reportParam.put("loan_duration", tenure.replace("m", ""));
        Call<JsonElement> call = LoanAPI.getLoanService(this).generateLoanLead(reportParam);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                String strResponseBody = response.body().toString();
                try {
                    JSONObject res = new JSONObject(strResponseBody);
                    String status = res.getString("status");
                    if (status.equalsIgnoreCase("success")) {
                        // Both values are stored before navigation, so the next screens can read
                        // them from preferences.
                        Pay1Library.setStringPreference("application_id", res.getJSONObject("description").getString("application_id"));
                        Pay1Library.setStringPreference("offer_type", res.getJSONObject("description").getString("offer_type"));
                        // A "from" of "0" goes to ConfirmLoanDetailsActivity with the values under
                        // both amount/tenure and loan_amount/loan_tenure. Any other value, a
                        // missing "from" key or no extras at all goes to ShopDetailActivity. The
                        // amount passed on still has its commas.
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("from")) {
                                if (getIntent().getExtras().getString("from").equalsIgnoreCase("0")) {
                                    Intent intent = new Intent(LoanApplicationActivity.this, ConfirmLoanDetailsActivity.class);
                                    intent.putExtra("amount", amount);
                                    intent.putExtra("tenure", tenure);
                                    intent.putExtra("loan_amount", amount);
                                    intent.putExtra("loan_tenure", tenure);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(LoanApplicationActivity.this, ShopDetailActivity.class);
                                    intent.putExtra("loan_amount", amount);
                                    intent.putExtra("loan_tenure", tenure);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(LoanApplicationActivity.this, ShopDetailActivity.class);
                                intent.putExtra("loan_amount", amount);
                                intent.putExtra("loan_tenure", tenure);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(LoanApplicationActivity.this, ShopDetailActivity.class);
                            intent.putExtra("loan_amount", amount);
                            intent.putExtra("loan_tenure", tenure);
                            startActivity(intent);
                        }
                    } else {
                        // A non-success reply shows its description as the alert text and keeps
                        // the user on this form.
                        UIUtility.showAlertDialog(LoanApplicationActivity.this, "Failed", res.getString("description"), "OK", "", null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the catch, so the dialog also closes when the reply cannot be parsed.
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("test", "test");
                hideDialog();
            }
        });
    }

    /**
     * An empty field passes. Otherwise the comma-stripped value must lie in 10000 to 100000
     * inclusive, so "9,999" fails with a toast and "1,00,000" becomes 100000 and passes.
     */
    private boolean validate() {
        boolean status = true;
        if (esbEditText.getText().toString().length() != 0) {
            if (Integer.parseInt(esbEditText.getText().toString().replace(",", "")) < 10000 || Integer.parseInt(esbEditText.getText().toString().replace(",", "")) > 100000) {
                status = false;
                Toast.makeText(this, "Please enter between 10000 to 1Lac", Toast.LENGTH_LONG).show();
            }
        }
        return status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_activity_loan_application);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        esbEditText = (ESB_EditText) findViewById(R.id.esbEditText);
        amountSeekBar = (EditableSeekBar) findViewById(R.id.amountSeekBar);
        tenureSeekBar = (IndicatorSeekBar) findViewById(R.id.tenureSeekBar);
        buttonContinue = (Button) findViewById(R.id.buttonContinue);

        setSupportActionBar(toolbar);
        toolbar.setTitle("Apply Credit Balance");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        double number = Double.parseDouble("100000");
        NumberFormat formatter = new DecimalFormat("#,###.00");
        System.out.println(formatter.format(number));

        // Every callback is empty, so moving the seek bar runs no logic here; the amount is read
        // straight from esbEditText on click.
        amountSeekBar.setOnEditableSeekBarChangeListener(new EditableSeekBar.OnEditableSeekBarChangeListener() {
            @Override
            public void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser, ESB_EditText newValue) {

            }

            @Override
            public void onEditableSeekBarValueChanged(int newValue) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onEnteredValueTooLow() {

            }

            @Override
            public void onEnteredValueTooHigh() {

            }
        });

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // The tenure is the label at the tick under the thumb with m removed, so "12m"
                    // sends 12.
                    sendLoanRequest(esbEditText.getText().toString(), String.valueOf(tenureSeekBar.getTextArray()[tenureSeekBar.getThumbPosOnTick()]).replace("m", ""));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this form, and the event still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
