/*
 * Binds a list of DashboardItem objects to RecyclerView cells, each an icon and a label inflated
 * from item_home_icon. During binding the item itself pushes its name and icon into the
 * ViewHolder. A tap hands the tapped item to the OnDynamicActivity callback given at construction.
 */
package com.dranono.pay1.ui.dashboard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.model.DashboardItem;

import java.util.List;

public class DashboardIconAdaptor extends RecyclerView.Adapter<DashboardIconAdaptor.ViewHolder> {
    /**
     * Looks up the icon and label views once per inflated cell, so rebinding only changes their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIcon;
        private TextView mName;

        public ViewHolder(View view) {
            super(view);
            this.mIcon = (ImageView) view.findViewById(R.id.icon);
            this.mName = (TextView) view.findViewById(R.id.icon_name);
        }

        public void setIcon(int i) {
            this.mIcon.setImageResource(i);
        }

        public void setName(String str) {
            this.mName.setText(str);
        }

        /**
         * Loads the image from a URL or path string through Glide, which completes asynchronously,
         * unlike the resource-id overload that sets the drawable at once.
         */
        public void setIcon(String str) {
            Glide.with(this.mIcon.getContext()).load(str).into(this.mIcon);
        }
    }

    private Activity mContext;
    private List<DashboardItem> mDashboardItems;
    public OnDynamicActivity onDynamicActivity;

    public interface OnDynamicActivity {
        void callDynamicActivity(Object obj);
    }

    public DashboardIconAdaptor(Activity activity, List<DashboardItem> list, OnDynamicActivity onDynamicActivity2) {
        this.mContext = activity;
        this.mDashboardItems = list;
        this.onDynamicActivity = onDynamicActivity2;
    }

    @Override
    public int getItemCount() {
        return this.mDashboardItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The position comes from RecyclerView and lies within the size reported by getItemCount.
        DashboardItem dashboardItem = this.mDashboardItems.get(i);
        dashboardItem.setName(viewHolder);
        dashboardItem.setIcon(viewHolder);
        // The listener keeps this bind-time position, so the list must not change between binding
        // and a tap unless the adapter is notified and rebinds.
        viewHolder.itemView.setOnClickListener(view -> onItemClicked(i, view));
    }

    private void onItemClicked(int i, View view) {
        // The public callback field is read on each tap, so replacing it retargets cells already
        // bound; it must be non-null by then.
        this.onDynamicActivity.callDynamicActivity(this.mDashboardItems.get(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; passing
        // the parent still applies the layout params from the XML.
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_home_icon, viewGroup, false));
    }
}
