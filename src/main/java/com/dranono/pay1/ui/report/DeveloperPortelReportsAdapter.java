/*
 * Builds each report row at bind time from a server-described list of fields, so one generic item
 * layout can show any mix of labelled values and download buttons. Each list entry must hold a
 * data array whose elements carry type, label and value. onBindViewHolder clears the row's
 * container, and setUpUi appends a key/value view for type text or a button for type button.
 * Button taps go back to the host through OnDownloadClick, which DeveloperPortelReportActivity
 * implements to start the download.
 */
package com.dranono.pay1.ui.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeveloperPortelReportsAdapter extends RecyclerView.Adapter<DeveloperPortelReportsAdapter.DeveloperPortelReportsViewHolder> {

    private Context context;
    private ArrayList<JSONObject> arrData;
    private JSONObject jsonList;
    private OnDownloadClick onDownloadClick;

    public DeveloperPortelReportsAdapter(Context context, ArrayList<JSONObject> arrData, OnDownloadClick onDownloadClick) {

        this.context = context;
        this.arrData = arrData;
        this.onDownloadClick = onDownloadClick;
    }

    /**
     * Types are compared ignoring case, and any other type is skipped. An exception part way
     * through stops the loop silently, leaving the views added so far in place.
     */
    private void setUpUi(JSONArray jsonArray, DeveloperPortelReportsViewHolder holder) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("type").equalsIgnoreCase("text")) {
                    View v = LayoutInflater.from(context).inflate(R.layout.layout_dynamic_text, null, false);
                    v.setTag("text");
                    TextView textValue = v.findViewById(R.id.textValue);
                    TextView textKey = v.findViewById(R.id.textKey);
                    textValue.setText(jsonArray.getJSONObject(i).getString("value"));
                    textKey.setText(jsonArray.getJSONObject(i).getString("label"));
                    holder.llParent.addView(v);
                } else if (jsonArray.getJSONObject(i).getString("type").equalsIgnoreCase("button")) {
                    View v1 = LayoutInflater.from(context).inflate(R.layout.dynamic_button, null, false);
                    ((Button) v1).setText(jsonArray.getJSONObject(i).getString("label"));
                    // Copies the loop index into a local so the click lambda can capture it. A tap
                    // passes the element's value as the URL and a name made of Report_ followed by
                    // the current milliseconds.
                    int position = i;
                    v1.setOnClickListener(view -> {
                        try {
                            onDownloadClick.onDownload(jsonArray.getJSONObject(position).getString("value"), "Report_" + System.currentTimeMillis());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    holder.llParent.addView(v1);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public int getItemCount() {
        return arrData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DeveloperPortelReportsViewHolder holder, int position) {
        try {
            // a recycled holder still carries the rows of its previous item
            holder.llParent.removeAllViews();
            // A missing data array is caught here and leaves the row empty.
            setUpUi(arrData.get(position).getJSONArray("data"), holder);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public DeveloperPortelReportsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_dynamic, parent, false);
        return new DeveloperPortelReportsViewHolder(view);
    }

    public class DeveloperPortelReportsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llParent;

        public DeveloperPortelReportsViewHolder(View view) {
            super(view);
            llParent = view.findViewById(R.id.llParent);

        }
    }

    /**
     * Callback for a tapped button. url is the element's value, and filename has no extension; the
     * host adds one.
     */
    public interface OnDownloadClick {
        void onDownload(String url, String filename);
    }
}
