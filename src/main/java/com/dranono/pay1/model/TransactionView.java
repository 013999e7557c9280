/*
 * Declares the view-binding half of a transaction: each method takes a widget and fills it from
 * the implementing object, with a Context supplied where resources or icons must be looked up.
 */
package com.dranono.pay1.model;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranono.pay1.ui.complaint.OnComplaintClickListener;

public interface TransactionView {
    void setTransactionId(TextView transactionId);

    void setAmount(TextView amount);

    void setDate(TextView date);

    void setStatus(Context context, TextView status);

    void setComplaint(TextView complaint, OnComplaintClickListener listener);

    void setNumber(TextView number);

    void setIcon(Context context, ImageView icon);

    void setOperatorTransactionId(TextView transactionId);

}
