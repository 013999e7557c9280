/*
 * Binds a list of NotificationDetails, kept by reference as the caller passed it, to rows inflated
 * from NotificationItemBinding. Each ViewHolder keeps its binding, so onBindViewHolder can fill
 * the title, message and timestamp views and load the icon with Glide. Changes to the list show
 * only after the caller notifies the adapter.
 */
package com.dranono.pay1.lib.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.databinding.NotificationItemBinding;
import com.dranono.pay1.model.NotificationDetails;

import java.util.List;

/**
 * Rows of the app inbox fetched from the server: icon, title, message and time of each
 * notification.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<NotificationDetails> notifications;

    public NotificationsAdapter(Context context, List<NotificationDetails> notifications) {
        this.mContext = context;
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to itself when it places
        // the holder.
        return new ViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationDetails notification = notifications.get(position);
        holder.binding.txtTitle.setText(notification.getTitle());
        holder.binding.txtDescription.setText(notification.getMessage());
        holder.binding.txtTimestamp.setText(notification.getTimestamp());
        // The product image and the button row are hidden on every bind, so rows of this list show
        // only the text and the icon.
        holder.binding.imgImageProduct.setVisibility(View.GONE);
        holder.binding.llButtons.setVisibility(View.GONE);
        // Glide is asked to load only a non-empty icon URL; because the request is tied to the
        // icon view, the load follows that view's lifecycle.
        if (notification.getIcon_image() != null && !notification.getIcon_image().isEmpty()) {
            Glide.with(holder.binding.imgIcon).load(notification.getIcon_image()).into(holder.binding.imgIcon);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final NotificationItemBinding binding;

        ViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
