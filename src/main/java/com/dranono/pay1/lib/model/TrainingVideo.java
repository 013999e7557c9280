/*
 * Adapts one service's training material to the dashboard icon contract: the name and icon go to
 * the holder, and a tap opens the video details screen.
 */
package com.dranono.pay1.lib.model;

import android.app.Activity;
import android.content.Intent;

import com.dranono.pay1.lib.UIComponent.TraningVideoDetailsActivity;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

/**
 * The training material of one service, shown as a dashboard icon; its material_data (a JSON
 * array of videos) is what the details screen lists.
 */
public class TrainingVideo implements DashboardItem {

    private final int serviceId;
    private final String icon;
    private final String serviceName;
    private final String serviceData;

    public TrainingVideo(int serviceId, String icon, String serviceName, String serviceData) {
        this.serviceId = serviceId;
        this.icon = icon;
        this.serviceName = serviceName;
        this.serviceData = serviceData;
    }

    public String getServiceData() {
        return serviceData;
    }

    @Override
    public void setName(DashboardIconAdaptor.ViewHolder holder) {
        holder.setName(serviceName);
    }

    @Override
    public void setIcon(DashboardIconAdaptor.ViewHolder holder) {
        holder.setIcon(icon);
    }

    @Override
    public void redirect(Activity mActivity) {
        // serviceData travels as an unparsed string in the "materialData" extra, so the receiving
        // screen gets the raw JSON text.
        mActivity.startActivity(new Intent(mActivity, TraningVideoDetailsActivity.class).putExtra("materialData", serviceData));
    }
}
