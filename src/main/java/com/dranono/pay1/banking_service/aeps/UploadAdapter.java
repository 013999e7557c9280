/*
 * Shows image files from a list of paths as thumbnails, each with a checkbox, and collects the
 * checked paths as a delete selection. Every check change reports the selection to
 * OnImageDeleteListener, and removeDeleatedImage drops the selected paths from the list, clears
 * the selection and reports it empty.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.banking_service.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.UploadHolder> {

    private List<String> filePaths;
    private Context mContext;
    private OnImageDeleteListener deleteListener;
    /**
     * Paths marked for deletion; as a set it keeps one entry per path, and the listener is handed
     * this same instance every time.
     */
    private Set<String> deletePhotos = new HashSet<>();

    public UploadAdapter(Context context, List<String> filePaths, OnImageDeleteListener deleteListener) {
        this.filePaths = filePaths;
        this.mContext = context;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    /**
     * removeAll drops every list entry equal to a selected path, duplicates included; the set is
     * cleared before the listener call, so the listener is told the selection is empty.
     */
    public void removeDeleatedImage() {
        filePaths.removeAll(deletePhotos);
        notifyDataSetChanged();
        deletePhotos.clear();
        deleteListener.omDeleteList(deletePhotos);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadHolder holder, int position) {
        // Uses getAdapterPosition so the lookup follows the holder's current position.
        File imagePath = new File(filePaths.get(holder.getAdapterPosition()));
        Glide.with(mContext).load(imagePath).into(UploadHolder.getImgDoc(holder));

        // The listener is set before setChecked below, so if a recycled checkbox changes state
        // there, this row's listener runs and adds or removes this row's own path.
        UploadHolder.getCheckBox(holder).setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                deletePhotos.add(filePaths.get(holder.getAdapterPosition()));
            } else {
                deletePhotos.remove(filePaths.get(holder.getAdapterPosition()));
            }
            deleteListener.omDeleteList(deletePhotos);
        });

        // Restores the checkbox from the selection, so a recycled holder shows this row's state,
        // not the previous row's.
        UploadHolder.getCheckBox(holder).setChecked(deletePhotos.contains(filePaths.get(holder.getAdapterPosition())));
    }

    @NonNull
    @Override
    public UploadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UploadHolder(LayoutInflater.from(mContext).inflate(R.layout.upload_docs, parent, false));
    }

    public class UploadHolder extends RecyclerView.ViewHolder {
        private ImageView imgDoc;
        private CheckBox checkBox;

        public UploadHolder(@NonNull View itemView) {
            super(itemView);

            imgDoc = itemView.findViewById(R.id.imgDoc);
            checkBox = itemView.findViewById(R.id.checkBox);
        }

        public static CheckBox getCheckBox(UploadHolder uploadHolder) {
            return uploadHolder.checkBox;
        }

        public static ImageView getImgDoc(UploadHolder uploadHolder) {
            return uploadHolder.imgDoc;
        }
    }

    /**
     * Receives the current delete selection after each check change and after removal.
     */
    public interface OnImageDeleteListener {
        void omDeleteList(Set<String> list);
    }
}
