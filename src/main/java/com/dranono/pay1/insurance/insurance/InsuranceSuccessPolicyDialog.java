/*
 * A dialog for an issued policy: the product name on one line, then the policy id. getInstance
 * keeps the product and the policy in plain fields, and its OK button calls back into the form
 * through the listener that was set.
 */
package com.dranono.pay1.insurance.insurance;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.Policy;
import com.dranono.pay1.insurance.insurance.entity.Product;

/**
 * Tells that the policy of a product was issued, with its policy id; its button runs the click
 * listener the form set.
 */
public class InsuranceSuccessPolicyDialog extends DialogFragment {

    /**
     * These are plain fields, not fragment arguments. The message below copes with either one
     * being null.
     */
    private Product product;
    private Policy policy;
    private View.OnClickListener onClickListener;

    public static InsuranceSuccessPolicyDialog getInstance(Product product, Policy policy) {
        InsuranceSuccessPolicyDialog dialog = new InsuranceSuccessPolicyDialog();
        dialog.product = product;
        dialog.policy = policy;
        return dialog;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // For example, a product named "Health" and policy id "P1" give "Health\nPolicy id: P1".
        // With no product only the id line shows, and with neither the message is empty.
        String message = (product != null ? product.getName() + "\n" : "")
                + (policy != null && policy.getPolicyId() != null ? "Policy id: " + policy.getPolicyId() : "");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.application_name)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    if (onClickListener != null) {
                        // The listener gets null instead of a view, so it must not use its
                        // argument. The dialog closes itself after the button press.
                        onClickListener.onClick(null);
                    }
                })
                .create();
    }
}
