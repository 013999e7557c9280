/*
 * Lets the user pick a biller from a list passed in as JSON and returns the chosen one to the
 * caller. setData parses the "mylist" extra's "data" array into billerJsonObjects and hands them
 * to BillerSearchAdapter. Each edit of the search box runs the adapter's filter. A tap on a row
 * sends back that biller's JSON as "result" with RESULT_OK.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseSplitActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.adapter.BillerSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillerSearchActivity extends BaseSplitActivity implements BillerSearchAdapter.OnProductClickListener, TextWatcher {
    private RecyclerView recyclerView;
    private Context mContext;
    private EditText searchBiller;
    private BillerSearchAdapter adapter;
    List<JSONObject> billerJsonObjects;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biller_search_new_new);
        // generateID registers the text watcher before setData creates the adapter.
        // afterTextChanged needs that adapter, so both steps must finish in onCreate before the
        // user can type.
        generateID();
        setData();
        registerListener();
    }

    private void generateID() {
        recyclerView = findViewById(R.id.recyclerBiller);
        searchBiller = findViewById(R.id.searchBiller);
        searchBiller.addTextChangedListener(this);
    }

    private void registerListener() {

    }

    private void setData() {
        mContext = this;
        billerJsonObjects = new ArrayList<>();
        try {
            // Any parsing failure is caught and logged, and the adapter is still created with
            // whatever objects were added before the failure, possibly none.
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra(
                    "mylist"));
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                billerJsonObjects.add(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new BillerSearchAdapter(mContext, billerJsonObjects, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(JSONObject jsonObject) {
        try {
            // The launching intent is reused as the result, so the caller gets its original extras
            // back along with "result".
            Intent intent = getIntent();
            intent.putExtra("result", jsonObject.toString());
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {

        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Filtering runs after every change, including deletions, and uses the current box
        // contents.
        adapter.getFilter().filter(editable);
    }
}
