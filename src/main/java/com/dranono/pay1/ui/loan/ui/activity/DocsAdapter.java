package com.dranono.pay1.ui.loan.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.LoanLayoutKysDocsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The documents of one KYC group ({"docs": [{"key", "label", "type", ...}], "required": n}) as
 * tiles with their label, and the uploaded picture when the doc has a "url".
 */
public class DocsAdapter extends RecyclerView.Adapter<DocsAdapter.ViewHolder> {

    private final Context context;
    private final JSONArray docs;

    public DocsAdapter(Context context, JSONObject docGroup) {
        this.context = context;
        JSONArray list = docGroup.optJSONArray("docs");
        this.docs = list != null ? list : new JSONArray();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LoanLayoutKysDocsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject doc = docs.optJSONObject(position);
        holder.binding.txtDocName.setText(doc.optString("label"));
        Glide.with(context).load(doc.optString("url")).placeholder(R.drawable.ic_pending).into(holder.binding.imgShopInsurance);
    }

    @Override
    public int getItemCount() {
        return docs.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LoanLayoutKysDocsBinding binding;

        ViewHolder(LoanLayoutKysDocsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
