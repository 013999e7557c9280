/*
 * Wraps one transaction record that Gson reads from three nested JSON objects, and exposes it both
 * as plain values and as bindings for a list row. The string getters read vendorsActivations or
 * transactionInfo, and each setX(TextView) writes the matching getter's result into the given
 * view. Status codes are parsed to int and mapped to a label, colour and left icon in setStatus,
 * and to a complaint action in setComplaint. Both vendorsActivations and transactionInfo must be
 * non-null before these accessors run, since each accessor dereferences one of them.
 */
package com.dranono.pay1.model;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.complaint.OnComplaintClickListener;
import com.dranono.pay1.utility.Utility;

public class TransactionHistory implements Transaction, TransactionView {

    @SerializedName("services")
    private Services services;

    /**
     * Gson fills this from the JSON member literally named "0", not from a descriptive key.
     */
    @SerializedName("0")
    private TransactionInfo transactionInfo;

    @SerializedName("products")
    private Products products;

    /**
     * Source of the id, amount, mobile number, product id and status that most accessors read.
     */
    @SerializedName("vendors_activations")
    private VendorsActivations vendorsActivations;

    public Products getProducts() {
        return products;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public Services getServices() {
        return services;
    }

    public void setServices(Services services) {
        this.services = services;
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(
            TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    @Override
    public VendorsActivations getVendorsActivations() {
        return vendorsActivations;
    }

    public void setVendorsActivations(VendorsActivations vendorsActivations) {
        this.vendorsActivations = vendorsActivations;
    }

    @Override
    public String getTransactionId() {
        return vendorsActivations.getId();
    }

    @Override
    public void setTransactionId(TextView transactionId) {
        transactionId.setText(getTransactionId());
    }

    @Override
    public String getAmount() {
        return vendorsActivations.getAmount();
    }

    @Override
    public void setAmount(TextView amount) {
        amount.setText(getAmount());
    }

    @Override
    public String getDate() {
        return transactionInfo.getTimestamp();
    }

    @Override
    public void setDate(TextView date) {
        date.setText(getDate());
    }

    @Override
    public int getStatus() {
        // Integer.valueOf parses the status string and the result is auto-unboxed; a null or
        // non-numeric status throws NumberFormatException, as in the two switches below.
        return Integer.valueOf(vendorsActivations.getStatus());
    }

    @Override
    public void setStatus(final Context context, TextView status) {
        // Codes 0 to 3 each set text, colour and a left drawable; any other code matches no case
        // and leaves the view as it was, e.g. status "7".
        switch (Integer.parseInt(vendorsActivations.getStatus())) {
            case 0:
                status.setText(R.string.in_process);
                status.setTextColor(context.getResources().getColor(R.color.colorAccent));
                UIUtility.setLeftDrawable(context, R.drawable.ic_txn_process, status);

                break;
            case 1:
                status.setText(R.string.success);
                status.setTextColor(context.getResources().getColor(R.color.green));
                UIUtility.setLeftDrawable(context, R.drawable.ic_txn_success, status);

                break;

            case 2:
                status.setText(R.string.failed);
                status.setTextColor(context.getResources().getColor(R.color.colorError));
                UIUtility.setLeftDrawable(context, R.drawable.ic_txn_failed, status);
                break;

            case 3:
                status.setText(R.string.reversed);
                status.setTextColor(context.getResources().getColor(R.color.green));
                UIUtility.setLeftDrawable(context, R.drawable.ic_txn_reversal, status);
                break;
        }
    }

    @Override
    public void setComplaint(TextView complaint, final OnComplaintClickListener listener) {
        // Codes 0, 1 and 2 change nothing; 3 turns the view into a red clickable COMPLAIN label,
        // and 4 and 5 show the in-process text with different icons. Codes above 5 also leave the
        // view untouched.
        switch (Integer.parseInt(vendorsActivations.getStatus())) {
            case 0:
                break;
            case 1:
                break;

            case 2:
                break;

            case 3:
                complaint.setText("COMPLAIN");
                complaint.setTextColor(complaint.getContext().getResources().getColor(R.color.pay1Red));

                // The listener receives this whole object rather than only its id.
                complaint.setOnClickListener(view -> listener.onComplaintClick(this));
                break;
            case 4:
                complaint.setText(R.string.in_process);
                complaint.setTextColor(complaint.getContext().getResources().getColor(R.color.colorAccent));
                UIUtility.setLeftDrawable(complaint.getContext(), R.drawable.ic_txn_complaint_taken, complaint);
                break;
            case 5:
                complaint.setText(R.string.in_process);
                complaint.setTextColor(complaint.getContext().getResources().getColor(R.color.colorAccent));
                UIUtility.setLeftDrawable(complaint.getContext(), R.drawable.ic_txn_resolved, complaint);
                break;
        }
    }

    @Override
    public int getBbpsFlag() {
        // The flag arrives as a string inside the "0" object and is parsed here; a null or
        // non-numeric value throws NumberFormatException.
        return Integer.parseInt(transactionInfo.getBbpsFlag());
    }

    @Override
    public String getNumber() {
        return vendorsActivations.getMobile();
    }

    @Override
    public void setNumber(TextView number) {
        number.setText(getNumber());
    }

    @Override
    public void setIcon(Context context, ImageView icon) {
        // The product id string is parsed to int and passed, with a fixed 0 as first argument, to
        // Utility.getRechargeIconResource, whose returned drawable id is set on the view.
        icon.setImageResource(Utility.getRechargeIconResource(0, Integer.parseInt(vendorsActivations.getProductId()), context));
    }

    @Override
    public String getOperatorTransactionId() {
        // This record carries no operator transaction id, so null is returned and
        // setOperatorTransactionId passes that null on to the view.
        return null;
    }

    @Override
    public void setOperatorTransactionId(TextView transactionId) {
        transactionId.setText(getOperatorTransactionId());
    }


}
