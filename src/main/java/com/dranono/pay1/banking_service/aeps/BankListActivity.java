/*
 * Lets the user pick a bank and returns it to the calling activity as the "bank" extra of a
 * RESULT_OK result. Intent extras choose the source: an RBL vendor type loads AEPSBank records
 * from the "getAEPSBankList" request, and a "banklist" JSON string is parsed into Pay1BankAEPS
 * records. Otherwise Pay1Bank records come from the "bank-list" request. The adapter is handed the
 * same list object that the activity later fills, so each load clears and refills that list and
 * calls notifyDataSetChanged. Typing in the search box drives the adapter's filter, and row taps
 * come back through onClick.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.Pay1Bank;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankListActivity extends BaseActivity implements BankAdapter.OnBankClickListener, TextWatcher {
    private int vendorType = -1;
    private BankAdapter adapter;
    private List<AEPSBank> banks;
    private RecyclerView recyclerView;
    private EditText searchBank;
    private ArrayList<Pay1Bank> pay1Banks;
    private int type = 1;
    private ArrayList<Pay1BankAEPS> pay1BanksAeps;
    private String strBankList;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        // A missing extra yields -1, so the field initializers of vendorType and type are always
        // replaced here.
        vendorType = getIntent().getIntExtra("vendor_type", -1);
        type = getIntent().getIntExtra("type", -1);
        pay1Banks = new ArrayList<>();
        banks = new ArrayList<>();
        pay1BanksAeps = new ArrayList<>();
        strBankList = getIntent().getStringExtra("banklist");
        if (vendorType == AespActivity.VENDOR_RBL) {
            adapter = new BankAdapter(this, this, banks);
            new AepsBankListTask(this, getString(R.string.app_name)).execute("getAEPSBankList", new HashMap<String, String>());
        } else {
            // With a JSON list in the intent no request is made. The list is parsed synchronously
            // before the adapter is attached, which works because the adapter reads its rows only
            // once the RecyclerView asks for them.
            if (strBankList != null) {
                adapter = new BankAdapter(this, pay1BanksAeps,
                        this);
                setBankList(strBankList);
            } else {
                adapter = new BankAdapter(this, this, pay1Banks);
                new BankListTask(this, getString(R.string.app_name)).execute("bank-list", new HashMap<String, String>());
            }
        }
        recyclerView = findViewById(R.id.recyclerView);
        searchBank = findViewById(R.id.searchBank);
        recyclerView.setAdapter(adapter);
        searchBank.addTextChangedListener(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


    }

    /**
     * Parses a JSON array of Pay1BankAEPS into the list the adapter was built with. Any exception
     * is logged, and if Gson fails to parse, the current rows stay as they were because the clear
     * has not run yet.
     */
    public void setBankList(String bankJson) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pay1BankAEPS>>() {
        }.getType();
        try {
            List<Pay1BankAEPS> list = gson.fromJson(bankJson, type);
            pay1BanksAeps.clear();
            pay1BanksAeps.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }
    }

    @Override
    public void onClick(Object bank) {
        try {
            Intent intent = new Intent();
            if (bank instanceof AEPSBank) {
                intent.putExtra("bank", (AEPSBank) bank);
            }
            if (bank instanceof Pay1Bank) {
                intent.putExtra("bank", (Pay1Bank) bank);
            }
            if (bank instanceof Pay1BankAEPS) {
                intent.putExtra("bank", (Pay1BankAEPS) bank);
            }
            if (bank instanceof Pay1BankAEPS) {
                intent.putExtra("bank", (Pay1BankAEPS) bank);
                setResult(RESULT_OK, intent);
                finish();
            } else if ((((Pay1Bank) bank).msg) != null) {
                if (!((Pay1Bank) bank).msg.isEmpty()) {
                    intent.putExtra("bank", (Pay1Bank) bank);

                    // Only type 4 asks for confirmation: msg is shown in an alert, Ok returns the
                    // bank and Cancel leaves the screen open. For other types the message is not
                    // shown.
                    if (type != 4) {
                        setResult(RESULT_OK, intent);
                        finish();
                    } else
                        UIUtility.showAlertDialog(this, "Alert", ((Pay1Bank) bank).msg, "Ok", "Cancel", (dialog, which) -> {
                            setResult(RESULT_OK, intent);
                            finish();
                        }, (dialog, which) -> {

                        });
                } else {

                    intent.putExtra("bank", (Pay1Bank) bank);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            } else {
                intent.putExtra("bank", (Pay1Bank) bank);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (ClassCastException e) {
        }
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "10";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Searches start at three characters, and shorter text sends an empty query that resets to the
     * full list. For example, "ab" shows every bank and "abc" filters.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 2) {
            adapter.getFilter().filter(s);
        } else {
            adapter.getFilter().filter("");
        }
    }

    /**
     * Loads Pay1Bank records by parsing the response's "data" array into pay1Banks. If the key is
     * missing, org.json throws JSONException, which is logged and leaves the list unchanged.
     */
    public class BankListTask extends SmartPayBaseTask {
        public BankListTask(Context context, String message) {
            super(context, message);
        }

        @Override
        public void successResult(JSONObject response) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Pay1Bank>>() {
            }.getType();
            try {
                List<Pay1Bank> list = gson.fromJson(response.get("data").toString(), type);
                pay1Banks.clear();
                pay1Banks.addAll(list);
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    /**
     * Same flow as BankListTask, but it reads the "banks" array into AEPSBank records for the RBL
     * vendor.
     */
    public class AepsBankListTask extends SmartPayBaseTask {
        public AepsBankListTask(Context context, String message) {
            super(context, message);
        }

        @Override
        public void successResult(JSONObject response) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AEPSBank>>() {
            }.getType();
            try {
                List<AEPSBank> list = gson.fromJson(response.get("banks").toString(), type);
                banks.clear();
                banks.addAll(list);
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }
}
