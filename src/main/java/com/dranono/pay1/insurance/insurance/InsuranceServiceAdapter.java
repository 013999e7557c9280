/*
 * Binds each Service of the given list to one tile showing its name and its icon, loaded by Glide.
 * The adapter holds the list by reference. The listener is read at tap time, so it can be set or
 * replaced after the adapter is attached.
 */
package com.dranono.pay1.insurance.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.databinding.InsuranceItemBinding;
import com.dranono.pay1.insurance.insurance.entity.Service;

import java.util.List;

/** The insurance services as icon tiles; a tap reports the service to the listener. */
public class InsuranceServiceAdapter extends RecyclerView.Adapter<InsuranceServiceAdapter.ViewHolder> {

    public interface OnServiceSelectListener {
        void onServiceSelected(Service service);
    }

    private final Context context;
    private final List<Service> services;
    /**
     * The listener may stay null; taps are then ignored.
     */
    private OnServiceSelectListener listener;

    public InsuranceServiceAdapter(Context context, List<Service> services) {
        this.context = context;
        this.services = services;
    }

    public void setOnServiceSelectListener(OnServiceSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tiles are inflated with the adapter's own context. They are not attached to the parent;
        // the RecyclerView does that.
        return new ViewHolder(InsuranceItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Service service = services.get(position);
        holder.binding.iconName.setText(service.getName());
        // Glide loads the icon from the service's icon value into the tile's image view, away from
        // the main thread.
        Glide.with(context).load(service.getIcon()).into(holder.binding.icon);
        // The click lambda captures the service bound at this position, and it is replaced each
        // time the holder is rebound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onServiceSelected(service);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads the list live, so the list must not change without the matching notify
        // call.
        return services.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final InsuranceItemBinding binding;

        ViewHolder(InsuranceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
