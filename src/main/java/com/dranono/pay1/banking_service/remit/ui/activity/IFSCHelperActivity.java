/*
 * Lets the user pick a state and optionally type an area, then, using the bank passed in by the
 * caller, opens the IFSC list screen and sends the code chosen there back to its own caller.
 * onCreate reads the states and banks JSON files through Gson, fills the state spinner, and takes
 * the bank from the "bank_details" extra. The spinner listener and the search button share the
 * bank and states fields, and a search starts only once both are non-null. The list screen is
 * started with request code 500, and onActivityResult returns its "IFSC_CODE" parcelable as this
 * activity's own OK result, then finishes.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.Bank;
import com.dranono.pay1.remit.entity.IFSCCode;
import com.dranono.pay1.banking_service.remit.entity.States;

import java.util.List;

/**
 * Helper class for searching IFSC code
 */


public class IFSCHelperActivity extends BaseActivity {
    private Spinner spinnerState;
    private Button buttonSearch;
    
    private List<Bank> bankList;

    private List<States> statesList;

    /**
     * bank is set only from the launching intent and states only from a spinner pick; while either
     * is null the search button does nothing.
     */
    private Bank bank = null;
    private States states = null;

    private EditText getAreaName() {
        return findViewById(R.id.area_name);
    }

    private EditText getCityName() {
        return findViewById(R.id.city_name);
    }

    /**
     * These static accessors take the instance as an argument and return or set its private fields
     * directly.
     */
    public static Bank getBank(IFSCHelperActivity ifscHelperActivity) {
        return ifscHelperActivity.bank;
    }

    public static States getStates(IFSCHelperActivity ifscHelperActivity) {
        return ifscHelperActivity.states;
    }

    public static List getStatesList(IFSCHelperActivity ifscHelperActivity) {
        return ifscHelperActivity.statesList;
    }

    public static void setStates(IFSCHelperActivity ifscHelperActivity, States states) {
        ifscHelperActivity.states = states;
    }

    public static EditText getAreaNameView(IFSCHelperActivity helperActivity) {
        return helperActivity.getAreaName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the list screen's result, request code 500, is handled; a non-OK return leaves this
        // screen open so the user can search again.
        if(requestCode == 500) {
            if(resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("IFSC_CODE", (IFSCCode) data.getParcelableExtra("IFSC_CODE"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ifschelper_new);

        TextView textBank = (TextView) findViewById(R.id.textBank);
        spinnerState = (Spinner)findViewById(R.id.spinnerState);
        buttonSearch = (Button) findViewById(R.id.buttonSearch);

        // States are read from a bundled text file as a JSON array; if loading or parsing throws,
        // the exception is swallowed, the spinner gets no adapter, and statesList may stay null.
        String json = Constant.LoadData("states.txt", this);
        Gson gson = new Gson();
        try {
            statesList = gson.fromJson(json, new TypeToken<List<States>>(){}.getType());
            // getItemId is overridden so the spinner reports each state's own id instead of its
            // row position.
            ArrayAdapter arrayAdapter = new ArrayAdapter<States>(this, android.R.layout.simple_spinner_dropdown_item, statesList) {
                @Override
                public long getItemId(int position) {
                    return getItem(position).getId();
                }
            };

            spinnerState.setAdapter(arrayAdapter);
        } catch (Exception e) {
        }

        // Any extras at all are taken to include "bank_details", whose bank name is then shown.
        if(getIntent().getExtras() != null) {
            bank = getIntent().getParcelableExtra("bank_details");
            textBank.setText(bank.getBankName());
        }

        json = Constant.LoadData("banks.txt", this);
        gson = new Gson();
        try {
            bankList = gson.fromJson(json, new TypeToken<List<Bank>>(){}.getType());

            ArrayAdapter arrayAdapter = new ArrayAdapter<Bank>(this, android.R.layout.simple_spinner_dropdown_item, bankList) {
                @Override
                public long getItemId(int position) {
                    return getItem(position).getId();
                }
            };
        } catch (Exception e) {
        }

        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is skipped, so selecting it keeps the earlier choice; because a Spinner
                // reports row 0 when first laid out, states stays null until the user picks
                // another row. For example, picking row 3 stores statesList.get(3).
                if(position != 0)
                    states = statesList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are sent as strings by concatenating them with "", and the trimmed area text
                // goes under "other"; the city field is not sent.
                if (bank != null && states != null) {
                    Intent intent = new Intent(IFSCHelperActivity.this, IFSCListActivity.class);
                    intent.putExtra("bank_id", bank.getId() + "");
                    intent.putExtra("state_id", states.getId() + "");
                    intent.putExtra("other", getAreaNameView(IFSCHelperActivity.this)
                            .getText().toString().trim());

                    startActivityForResult(intent, 500);
                }
            }
        });
    }
}
