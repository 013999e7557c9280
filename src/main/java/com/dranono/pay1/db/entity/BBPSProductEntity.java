/*
 * Room row for one bill payment product that also serves the app as a BBPSProduct through its
 * getters. There are no setters, so Room builds each row through the all-fields constructor,
 * matching its parameters to the fields by name. Renaming a parameter or field alone would break
 * that match.
 */
package com.dranono.pay1.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dranono.pay1.model.BBPSProduct;

/**
 * Room table of bill payment products. state holds the product's state ids each wrapped in
 * underscores ("_5__9_"), or "-1" when the product is offered in every state.
 */
@Entity(tableName = "bbps_product")
public class BBPSProductEntity implements BBPSProduct {

    /**
     * product_id is the primary key, so the table holds at most one row per product id.
     */
    @PrimaryKey
    @ColumnInfo(name = "product_id")
    private int productId;

    @ColumnInfo(name = "product_name")
    private String productName;

    @ColumnInfo(name = "bill_fetch")
    private boolean billFetch;

    @ColumnInfo(name = "amount_change")
    private boolean amountChange;

    @ColumnInfo(name = "after_due_date")
    private boolean afterDueDate;

    @ColumnInfo(name = "bbps_flag")
    private boolean bbpsFlag;

    @ColumnInfo(name = "logo_url")
    private String logoUrl;

    @ColumnInfo(name = "category_id")
    private int categoryId;

    @ColumnInfo(name = "show_flag")
    private int showFlag;

    private String state;

    @ColumnInfo(name = "uppcl_flag")
    private int uppclFlag;

    public BBPSProductEntity(int productId, String productName, boolean billFetch, boolean amountChange,
                             boolean afterDueDate, boolean bbpsFlag, String logoUrl, int categoryId,
                             int showFlag, String state, int uppclFlag) {
        this.productId = productId;
        this.productName = productName;
        this.billFetch = billFetch;
        this.amountChange = amountChange;
        this.afterDueDate = afterDueDate;
        this.bbpsFlag = bbpsFlag;
        this.logoUrl = logoUrl;
        this.categoryId = categoryId;
        this.showFlag = showFlag;
        this.state = state;
        this.uppclFlag = uppclFlag;
    }

    @Override
    public int getProductId() {
        return productId;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public boolean isBillFetch() {
        return billFetch;
    }

    @Override
    public boolean isAmountChange() {
        return amountChange;
    }

    @Override
    public boolean isAfterDueDate() {
        return afterDueDate;
    }

    @Override
    public boolean isBbpsFlag() {
        return bbpsFlag;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * The int is widened to long because the BBPSProduct interface declares getCategoryId as long.
     */
    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public int getShowFlag() {
        return showFlag;
    }

    /**
     * getState and getUppclFlag are not part of BBPSProduct, so code that holds only the interface
     * type cannot read them.
     */
    public String getState() {
        return state;
    }

    public int getUppclFlag() {
        return uppclFlag;
    }
}
