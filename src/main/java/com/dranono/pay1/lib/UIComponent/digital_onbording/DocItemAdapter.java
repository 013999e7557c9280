/*
 * Shows a list of onboarding documents, one row per Data_Model, each with a thumbnail, a label and
 * a status icon. onBindViewHolder parses the model's JSON document data on every bind. Its
 * "status" decides which image source to load and how the row is styled, and the model's upload
 * flag decides what a rejected row shows. Taps go back by position through OnImageClick, and
 * isAllImageUploaded checks the same list for completion.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.utility.Logs;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DocItemAdapter extends RecyclerView.Adapter<DocItemAdapter.ItemViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so rows reflect the caller's later
     * changes once the adapter is notified.
     */
    ArrayList<Data_Model> jsonArray;
    Context mContext;

    public OnImageClick onImageClick;
    public DocItemAdapter(ArrayList<Data_Model> jsonArray, Context context, OnImageClick onImageClick) {
        this.jsonArray = jsonArray;
        this.mContext = context;
        this.onImageClick=onImageClick;
    }

    @Override
    public int getItemCount() {
        return jsonArray.size();
    }

    /**
     * Returns true only when every model reports isUploaded; an empty list has nothing to fail, so
     * it also returns true.
     */
    public boolean isAllImageUploaded(){
        for(Data_Model model : jsonArray){
            if(!model.isUploaded()){
                return false;
            }
        }
        return true;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlImgBack;
        private ImageView imgPanCardBack;
        private ImageView imgPlaceHolder;
        private TextView txtDocType;
        private TextView txtDocRejected;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rlImgBack = itemView.findViewById(R.id.rlImgBack);
            imgPanCardBack = itemView.findViewById(R.id.imgPanCardBack);
            imgPlaceHolder = itemView.findViewById(R.id.imgPlaceHolder);
            txtDocType = itemView.findViewById(R.id.txtDocType);
            txtDocRejected = itemView.findViewById(R.id.txtDocRejected);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            // The document data must be a JSON object string; a parse failure or a missing
            // "status" jumps to the catch and leaves this row's views as they were from any
            // earlier bind.
            JSONObject jsonObject = new JSONObject(jsonArray.get(position).getDocData());
            String docState = jsonObject.getString("status");
            String urlImg = jsonArray.get(position).getImage();
            // A fresh Picasso instance is built per bind only so its listener can print load
            // failures.
            Picasso.Builder builder = new Picasso.Builder(mContext);
            builder.listener(new Picasso.Listener()
            {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception)
                {
                    exception.printStackTrace();
                }
            });
            // Rows that are not rejected try the stored image string as a URL first; an empty
            // string loads nothing and keeps whatever the view already shows.
            if (!docState.equalsIgnoreCase("2")){
                if (!urlImg.isEmpty()){
                    builder.build().load(urlImg).placeholder(R.drawable.ic_upload_pic).error(R.drawable.ic_upload_pic).into(holder.imgPanCardBack, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.imgPlaceHolder.setVisibility(View.GONE);
                            Logs.d("TAG", "onSuccess: ");
                        }
                        @Override
                        public void onError(Exception e) {
                            Logs.d("TAG", "onError: ");
                            // Remote load failed: fall back to the image as a local file
                            Glide.with(mContext).load(new File(urlImg)).into(holder.imgPanCardBack);

                        }
                    });

                }
            }else {
                // For a rejected document the old image is not shown; only a re-uploaded one is
                // loaded, read as a local file path.
                if (jsonArray.get(position).isUploaded()) {
                    Glide.with(mContext).load(new File(urlImg)).into(holder.imgPanCardBack);
                }
            }
            // The lambda captures the position at bind time, so the callback gets the index this
            // row had when it was last bound.
            holder.rlImgBack.setOnClickListener(v -> onImageClick.onClick(position));
            // In org.json, get throws instead of returning null for an absent key, so a row
            // without "label" goes to the catch and skips the status styling below.
            if (jsonObject.get("label") != null) {
                holder.txtDocType.setText(jsonObject.getString("label"));
            }

            // Status "0" = pending, "1" = approved, "2" = rejected
            switch (docState){
                case "0":
                    holder.txtDocType.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_pending,0);
                    holder.txtDocRejected.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.txtDocType.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_success_green,0);
                    holder.txtDocRejected.setVisibility(View.GONE);
                    break;
                case "2":
                    // A rejected document that has since been re-uploaded drops both the status
                    // icon and the rejection note while it waits for a new review.
                    if (jsonArray.get(position).isUploaded()) {
                        holder.txtDocType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        holder.txtDocRejected.setVisibility(View.GONE);
                    }else {
                        holder.txtDocType.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_fail,0);
                        holder.txtDocRejected.setVisibility(View.VISIBLE);
                        // The server's comment is preferred; a missing or empty one falls back to
                        // the fixed message.
                        if (jsonObject.has("comment") && !jsonObject.getString("comment").isEmpty()){
                            holder.txtDocRejected.setText(jsonObject.getString("comment"));
                        }else {
                            holder.txtDocRejected.setText("Document Rejected, Upload Again");
                        }
                        // Resets the thumbnail to the upload prompt so the rejected image is not
                        // shown.
                        Glide.with(mContext).load(R.drawable.ic_upload_pic).into(holder.imgPanCardBack);

                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.upload_doc_item, parent, false);
        return new ItemViewHolder(view);
    }

    public interface OnImageClick{
        public void onClick(int pos);
    }
}
