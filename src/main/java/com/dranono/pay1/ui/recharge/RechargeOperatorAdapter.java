package com.dranono.pay1.ui.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.databinding.OperatorItemListBinding;

import java.util.List;

import org.json.JSONObject;

/**
 * Operator tiles from recharge_icons.json entries: the drawable named by "iconImage" over the
 * "iconText" label. Each tile carries its JSONObject as the view tag, which the click listener
 * reads.
 */
public class RechargeOperatorAdapter extends RecyclerView.Adapter<RechargeOperatorAdapter.ViewHolder> {

    private final Context context;
    private final List<JSONObject> operators;
    private final View.OnClickListener listener;

    public RechargeOperatorAdapter(Context context, List<JSONObject> operators, View.OnClickListener listener) {
        this.context = context;
        this.operators = operators;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(OperatorItemListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject operator = operators.get(position);
        // An unknown drawable name gives 0, which leaves the tile without an icon.
        holder.binding.icon.setImageResource(context.getResources().getIdentifier(
                operator.optString("iconImage"), "drawable", context.getPackageName()));
        holder.binding.iconName.setText(operator.optString("iconText"));
        holder.itemView.setTag(operator);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final OperatorItemListBinding binding;

        ViewHolder(OperatorItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
