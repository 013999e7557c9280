/*
 * Builds its search field and list in code, loads the whole bank list once in onCreate and filters
 * it as the user types. The banks list is the same instance the adapter was built over, so
 * loadBanks refills it in place and notifies the adapter. A tap on a bank sets RESULT_OK and
 * closes the screen; backing out sets no result, so the caller gets RESULT_CANCELED.
 */
package com.dranono.pay1.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.remit.entity.Bank;
import com.dranono.pay1.remit.ui.adapter.BankSearchAdapter;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks a bank from the remittance partner's bank list, searched by name. The result carries the
 * bank's name under "result" and its branch-independent IFSC under "Ifsc".
 */
public class BankSearchActivity extends BaseActivity {

    /**
     * Shared with the adapter; the callback of loadBanks, which Retrofit runs on the main thread,
     * is the only code here that changes it.
     */
    private final List<Bank> banks = new ArrayList<>();
    private BankSearchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("Search bank");
        RecyclerView list = new RecyclerView(this);
        root.addView(search);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // The action bar can be absent, depending on the theme, so the title and the Up arrow are
        // set only when there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Select Bank");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        adapter = new BankSearchAdapter(this, banks, bank -> {
            Intent result = new Intent();
            result.putExtra("result", bank.getBankName());
            result.putExtra("Ifsc", bank.getMaster_ifsc());
            setResult(RESULT_OK, result);
            finish();
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the whole current text to the filter, so the list always
                // matches the full query, not just the last keystroke.
                adapter.getFilter().filter(s.toString());
            }
        });
        loadBanks();
    }

    private void loadBanks() {
        // The wait dialog covers the load and is hidden first on every path of the callback,
        // success or failure.
        showDialog(getString(R.string.please_wait), false);
        MerchantApp.getApi().getBanks().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // An HTTP error or an empty body shows the server error and leaves the list as it
                // was.
                if (!response.isSuccessful() || response.body() == null) {
                    showError(getString(R.string.server_error));
                    return;
                }
                try {
                    // If the JSON is not a bank array, fromJson throws before clear, so the catch
                    // shows the server error with the list untouched.
                    List<Bank> list = new Gson().fromJson(response.body().toString(), new TypeToken<ArrayList<Bank>>() {
                    }.getType());
                    banks.clear();
                    banks.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // No answer at all, as when the device is offline, is shown as a connection error
                // rather than a server error.
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }
}
