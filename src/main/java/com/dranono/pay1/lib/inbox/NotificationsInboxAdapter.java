/*
 * Binds a list of NotificationDataEntity rows, kept by reference rather than copied, to rows
 * inflated from LayoutNotificationsInboxBinding. onBindViewHolder copies the title, content and
 * date fields straight into text views and shows the image view only when the row carries an image
 * URL.
 */
package com.dranono.pay1.lib.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.databinding.LayoutNotificationsInboxBinding;

import java.util.List;

/**
 * Rows of the notification inbox kept on the device: title, content, date and, when the message
 * came with one, its image.
 */
public class NotificationsInboxAdapter extends RecyclerView.Adapter<NotificationsInboxAdapter.ViewHolder> {

    private final Context mContext;
    private final List<NotificationDataEntity> notifications;

    public NotificationsInboxAdapter(Context context, List<NotificationDataEntity> notifications) {
        this.mContext = context;
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false; the RecyclerView attaches it itself when
        // it places the holder.
        return new ViewHolder(LayoutNotificationsInboxBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationDataEntity notification = notifications.get(position);
        holder.binding.txtTitle.setText(notification.title);
        holder.binding.txtContent.setText(notification.content);
        holder.binding.txtDateTime.setText(notification.date);
        // Visibility is set in both branches because holders are reused: a row without an image
        // must hide the view that an earlier row made visible. When there is an image, Glide loads
        // it by URL into that view.
        if (notification.image != null && !notification.image.isEmpty()) {
            holder.binding.imgNotification.setVisibility(View.VISIBLE);
            Glide.with(holder.binding.imgNotification).load(notification.image).into(holder.binding.imgNotification);
        } else {
            holder.binding.imgNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the caller must call a notify method after
        // changing the list.
        return notifications.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutNotificationsInboxBinding binding;

        ViewHolder(LayoutNotificationsInboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
