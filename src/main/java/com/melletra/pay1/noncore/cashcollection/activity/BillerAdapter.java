/*
 * Binds a list of biller JSON objects to rows that show each biller's logo, loaded by Glide from
 * "image_url", and its "name". A new row view is inflated on every getView call instead of reusing
 * the supplied view. If either key is missing, the exception is swallowed and the row is returned
 * with only the fields set before the failure.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melletra.pay1.noncore.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillerAdapter extends BaseAdapter {
    Context context;
    List<JSONObject> billerJsonObjects;

    /**
     * The list is kept by reference, so getCount reflects changes the caller makes to it later.
     */
    public BillerAdapter(Context applicationContext, ArrayList<JSONObject> billerJsonObjects) {
        this.context = applicationContext;
        inflter = (LayoutInflater.from(applicationContext));
        this.billerJsonObjects = billerJsonObjects;
    }

    LayoutInflater inflter;

    @Override
    public int getCount() {
        return billerJsonObjects.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.cash_collection_biller_adapter_new_new, null);
        ImageView image = view.findViewById(R.id.imageView);
        TextView textView = view.findViewById(R.id.textView);
        try {
            JSONObject jsonObject = billerJsonObjects.get(i);
            Glide.with(context).load(jsonObject.getString("image_url")).into(image);
            textView.setText(jsonObject.getString("name"));
        } catch (JSONException e) {
        }
        return view;
    }
}
