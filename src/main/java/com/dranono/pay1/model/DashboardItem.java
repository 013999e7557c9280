/*
 * Contract for a dashboard entry that fills a view holder's name and icon and acts on an Activity
 * through redirect.
 */
package com.dranono.pay1.model;

import android.app.Activity;

import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

public interface DashboardItem {
    int i = 0;

    void setName(DashboardIconAdaptor.ViewHolder holder);

    void setIcon(DashboardIconAdaptor.ViewHolder holder);

    void redirect(Activity mActivity);
}
