package com.dranono.pay1.lib.UIComponent.complaint;

import java.io.Serializable;

/**
 * One row of the txnList answer: the transaction a complaint can be raised against. It travels
 * between screens as a Serializable extra ("TxnDetails") or inside a list ("data").
 */
public class TranscationDetails implements Serializable {

    private String amount;
    private String date;
    private String created_at;
    private String iconImage;
    private String mobile;
    private String service_id;
    private String service_name;
    private String product_name;
    private String txn_id;
    /**
     * Rows of the same service, set on the first row of each service by the filter chips.
     */
    private int count;
    private boolean selected;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
