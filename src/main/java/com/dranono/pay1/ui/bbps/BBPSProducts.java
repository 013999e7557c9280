package com.dranono.pay1.ui.bbps;

import android.app.Activity;
import android.content.Intent;

import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

/**
 * Bill payment home tile for one category: its name and icon URL, and the category id that opens
 * the category's product list.
 */
public class BBPSProducts implements DashboardItem {
    private final String name;
    private final String url;
    private final int id;

    public BBPSProducts(String name, String url, int id) {
        this.name = name;
        this.url = url;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public void setName(DashboardIconAdaptor.ViewHolder holder) {
        holder.setName(name);
    }

    @Override
    public void setIcon(DashboardIconAdaptor.ViewHolder holder) {
        holder.setIcon(url);
    }

    @Override
    public void redirect(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, ProductListActivity.class).putExtra("category_id", id));
    }
}
