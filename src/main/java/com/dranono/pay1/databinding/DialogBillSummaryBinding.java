/*
 * Binds the views of the dialog_bill_summary layout, whose root is a LinearLayout, to eight public
 * fields. Both inflate overloads funnel into bind. bind checks each required id in field order and
 * only then calls the private constructor, so an instance always holds non-null references. If a
 * view is absent, bind throws a NullPointerException naming the first id it could not find, and
 * later ids are not checked.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogBillSummaryBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts the passed view to LinearLayout before storing
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView no;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout tableContainer;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView yes;

    private DialogBillSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonPanel, @NonNull ImageView logo, @NonNull TextView name,
            @NonNull TextView no, @NonNull ScrollView scrollView,
            @NonNull LinearLayout tableContainer, @NonNull TextView totalAmount,
            @NonNull TextView yes) {
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.logo = logo;
        this.name = name;
        this.no = no;
        this.scrollView = scrollView;
        this.tableContainer = tableContainer;
        this.totalAmount = totalAmount;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself instead of parent; attaching is
        // done by hand below so that bind still receives the root.
        View root = inflater.inflate(R.layout.dialog_bill_summary, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillSummaryBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the failure path can report which view was
        // missing.
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.buttonPanel;
            LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tableContainer;
            LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
            if (tableContainer == null) {
                break missingId;
            }

            id = R.id.totalAmount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed. The cast fails with ClassCastException if
            // the layout root is not a LinearLayout, and the argument order must follow the
            // constructor's parameters.
            return new DialogBillSummaryBinding((LinearLayout) rootView, buttonPanel, logo, name,
                    no, scrollView, tableContainer, totalAmount, yes);
        }
        // Reached only through a break: with buttonPanel, logo and name found but no missing, the
        // message names id/no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
