/*
 * Mutable holder for one insurance-attach record: every field is public and also has a
 * getter/setter pair, so both paths read and write the same state, and nothing here validates or
 * derives values. The list adapter reads the service name, mobile, both amounts and the three
 * action flags from it to build a row.
 */
package com.dranono.pay1.insurance_attach;

public class InsuranceAttachItem {
    public String mobile;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Whole-number amount shown with a rupee prefix by the adapter, unlike txn_amt, which is kept
     * as text.
     */
    public int amount;
    public int cp_id;
    /**
     * The adapter treats 0 in download, edit or renew as "hide that action" and any other value as
     * "show it".
     */
    public int download;
    /**
     * Dates are kept as raw strings; nothing here parses or compares them.
     */
    public String due_date;
    public int edit;
    public String end_date;
    public int expired;
    public String form;
    public int otp;
    public String plan_data;
    public int renew;

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String serviceName;
    /**
     * Both are strings, so the adapter prints txn_amt exactly as received.
     */
    public String txn_amt,txn_service_id;

    public String getTxn_amt() {
        return txn_amt;
    }

    public void setTxn_amt(String txn_amt) {
        this.txn_amt = txn_amt;
    }

    public String getTxn_service_id() {
        return txn_service_id;
    }

    public void setTxn_service_id(String txn_service_id) {
        this.txn_service_id = txn_service_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String url;

    public int getCp_id() {
        return cp_id;
    }

    public void setCp_id(int cp_id) {
        this.cp_id = cp_id;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getOtp() {
        return otp;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public String getPlan_data() {
        return plan_data;
    }

    public void setPlan_data(String plan_data) {
        this.plan_data = plan_data;
    }

    public int getRenew() {
        return renew;
    }

    public void setRenew(int renew) {
        this.renew = renew;
    }

}
