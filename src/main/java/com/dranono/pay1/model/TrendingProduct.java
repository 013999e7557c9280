/*
 * Dashboard tile for a product: the holder is given its icon URL and name, and redirect opens
 * ProductActivity with the id as the int extra "product_id".
 */
package com.dranono.pay1.model;

import android.app.Activity;
import android.content.Intent;

import com.dranono.pay1.ui.bbps.ProductActivity;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

public class TrendingProduct implements DashboardItem {
    private String url, name;
    private int id;

    /**
     * Arguments run name, url, id, unlike the field order, so swapping the two strings would show
     * the URL as the label.
     */
    public TrendingProduct(String name, String url, int id) {
        this.name = name;
        this.url = url;
        this.id = id;
    }

    @Override
    public void setIcon(DashboardIconAdaptor.ViewHolder holder) {
        holder.setIcon(url);
    }

    @Override
    public void setName(DashboardIconAdaptor.ViewHolder holder) {
        holder.setName(name);
    }

    @Override
    public void redirect(Activity mContext) {
        mContext.startActivity(new Intent(mContext, ProductActivity.class).putExtra("product_id", id));
    }
}
