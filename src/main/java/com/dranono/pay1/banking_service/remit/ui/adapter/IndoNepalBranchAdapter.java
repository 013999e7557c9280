/*
 * Spinner adapter that shows the branch_name field of each object in a JSONArray of branches,
 * inflating bank_item_spinner for each row and reusing convertView when one is given.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranono.pay1.banking_service.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndoNepalBranchAdapter extends ArrayAdapter<JSONObject> {

    Context context;
    JSONArray resource;
    public IndoNepalBranchAdapter(@NonNull Context context, JSONArray resource) {
        // Resource id 0 and an empty internal list are passed, because the count and the row text
        // come from the JSONArray through the overrides below, not from ArrayAdapter's own
        // storage.
        super(context, 0);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public int getCount() {
        return resource.length();
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.bank_item_spinner, null);
        }
        TextView itemText = (TextView) convertView.findViewById(R.id.txtSpinnerItem);
        try {
            itemText.setText(resource.getJSONObject(position).getString("branch_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
