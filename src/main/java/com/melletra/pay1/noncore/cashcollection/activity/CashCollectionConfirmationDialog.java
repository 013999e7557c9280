/*
 * Confirmation dialog that shows a collection's transaction id, amount, customer name and mobile
 * number. The caller must pass the values through setMap before the view is created, because
 * onViewCreated copies the stored strings into the text views. The caller must also register a
 * listener with setListener before either button is tapped. Both buttons dismiss the dialog and
 * then call the listener's onDone.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dranono.pay1.ui.complaint.ConfirmationDialog;
import com.melletra.pay1.noncore.R;

public class CashCollectionConfirmationDialog extends DialogFragment {

    protected TextView txtMobile, txtCustomerName, txtTransactionId, txtAmount, yes, no;
    private String strTransactionId, strName, strAmount, strMobile;
    private ConfirmationDialog.OnConfirmationListener listener;

    /**
     * The framework recreates fragments through this public no-argument constructor. Values given
     * to setMap are kept only in fields.
     */
    public CashCollectionConfirmationDialog() {

    }

    private void initView(View view) {
        txtTransactionId = (TextView) view.findViewById(R.id.txtTransactionId);
        txtAmount = (TextView) view.findViewById(R.id.txtAmount);
        txtCustomerName = (TextView) view.findViewById(R.id.txtCustomerName);
        txtMobile = (TextView) view.findViewById(R.id.txtMobile);


        yes = (TextView) view.findViewById(R.id.yes);
        no = (TextView) view.findViewById(R.id.no);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_cashcollection_success, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtTransactionId.setText(strTransactionId);
        txtAmount.setText(strAmount);
        txtCustomerName.setText(strName);
        txtMobile.setText(strMobile);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                // The dialog is dismissed before the callback, so the listener runs once the
                // dialog is already closing.
                getListener(CashCollectionConfirmationDialog.this).onDone();

            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                // The "no" button does the same as "yes": it dismisses the dialog and reports
                // onDone.
                getListener(CashCollectionConfirmationDialog.this).onDone();
            }
        });
    }

    /**
     * Static accessor used by the click handlers to read the dialog's listener field.
     */
    public static ConfirmationDialog.OnConfirmationListener getListener(CashCollectionConfirmationDialog dialog) {
        return dialog.listener;
    }

    public void setListener(ConfirmationDialog.OnConfirmationListener listener) {
        this.listener = listener;

    }

    /**
     * Only stores the strings. They reach the screen in onViewCreated, so calling this after the
     * view exists does not refresh the text.
     */
    public void setMap(String transId, String customerName, String mobile, String amount) {
        this.strAmount = amount;
        this.strMobile = mobile;
        this.strName = customerName;
        this.strTransactionId = transId;
    }

    public interface OnConfirmationListener {
        void onDone();
        void onConfirmed();
    }
}
