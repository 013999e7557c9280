/*
 * Shows a list of documents, one row per JSON object in the array, with the object's "title" as
 * text and a Glide thumbnail whose URL is looked up by the object's "label". The URL comes from a
 * document-info response kept as text in profileData. While that text is still empty, a lookup
 * starts a Pay1Library.getDocumentInfo request and returns "" at once. Each row's click hands its
 * JSON object and its ImageView to the OnItemClickListener supplied by the caller.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasiCDocAdapter extends RecyclerView.Adapter<BasiCDocAdapter.ViewHolder> {

    /**
     * Read by index on every bind; each element must be a JSON object with "title" and "label"
     * strings.
     */
    JSONArray docArray;
    OnItemClickListener listener;
    Context mContext;
    /**
     * Cached document-info response as text; starts empty and is filled only by the
     * getDocumentInfo callback in updateUIFromProfile.
     */
    String profileData = "";

    public BasiCDocAdapter(JSONArray docArray, OnItemClickListener listener, Context mContext) {
        this.docArray = docArray;
        this.listener = listener;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return docArray.length();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A missing key or a non-object element throws here and is only logged, so a recycled row
        // keeps the text, image and click handler from its earlier binding.
        try {
            JSONObject doc = docArray.getJSONObject(position);
            holder.textView.setText(doc.getString("title"));
            // Yields "" until the document info is cached, when the document is rejected, or when
            // its entry is missing; the camera placeholder is applied to the load in every case.
            String imgUrl=updateUIFromProfile(doc.getString("label"));
            Glide.with(mContext).load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.insurance_photo_camera)).into(holder.imageView);
            // Re-binding replaces the previous click listener, so a recycled row reports its
            // current document.
            holder.bind(doc, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loan_item_upload_doc, parent, false);
        return new ViewHolder(view);
    }



    /**
     * Receives the tapped document's JSON object together with the row's ImageView, which lets the
     * caller change that row's thumbnail directly.
     */
    public interface OnItemClickListener {
        void onItemClick(JSONObject doc, ImageView imageView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.txtNoHistoryLayout);
        }

        public void bind(final JSONObject item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item,imageView);
                }
            });
        }


    }


    /**
     * Walks "status" (must equal "success", ignoring case), then doc_info.document, the "11" entry
     * and the entry named by label. Any missing key makes a get call throw, which is caught and
     * falls through to return "". For example, with pay1_status "APPROVED" and urls
     * ["a.jpg","b.jpg"] the result is "a.jpg". With "REJECTED" the result is "", and an empty urls
     * array throws and also yields "".
     */
    private String updateUIFromProfile(String label) {

        if (profileData != "") {
            try {
                JSONObject obj = new JSONObject(profileData);
                if (obj.getString("status").equalsIgnoreCase("success")) {
                    if (obj.get("doc_info") != null) {
                        JSONObject doc_info = obj.getJSONObject("doc_info");
                        if (doc_info.get("document") != null) {
                            JSONObject document = doc_info.getJSONObject("document");
                            JSONObject personalDoc = document.getJSONObject("11");
                            JSONObject signDoc = personalDoc.getJSONObject(label);
                            if (signDoc.getString("pay1_status").equalsIgnoreCase("REJECTED")) {
                                return "";
                            } else {
                                JSONArray appUrl = signDoc.getJSONArray("urls");

                                return appUrl.getString(0);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Profile data not loaded yet: fetch the document info and cache it
            Pay1Library.getDocumentInfo(mContext, null, false, response -> {
                // A null response leaves profileData empty, so the next bind sends another
                // request; binds made before the callback arrives each start their own request.
                // This call has already returned "", and nothing here refreshes the list, so rows
                // show the cached URL only when they are bound again.
                if (response != null) {
                    profileData = response.toString();
                    try {
                        JSONObject obj = new JSONObject(profileData);
                        if (obj.getString("status").equalsIgnoreCase("success")) {
                            if (obj.get("doc_info") != null) {
                                JSONObject doc_info = obj.getJSONObject("doc_info");
                                if (doc_info.get("document") != null) {
                                    JSONObject document = doc_info.getJSONObject("document");
                                    JSONObject personalDoc = document.getJSONObject("11");
                                    JSONObject signDoc = personalDoc.getJSONObject(label);
                                    if (signDoc.getString("pay1_status").equalsIgnoreCase("REJECTED")) {
                                    } else {
                                        JSONArray appUrl = signDoc.getJSONArray("urls");
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        // Reached on the fetch branch and after any parse failure, but not from the branches that
        // return a URL or "" for a rejected document.
        return "";
    }

    private String getImageFromLabel(String label){

        return null;
    }
}
