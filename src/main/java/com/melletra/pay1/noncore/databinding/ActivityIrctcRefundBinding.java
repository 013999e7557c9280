/*
 * Binds the view tree inflated from R.layout.activity_irctc_refund to a LinearLayout root and
 * eleven required child views: three EditTexts, two TextInputLayouts, two TextViews, two Buttons,
 * a NestedScrollView and a RecyclerView. inflate creates the tree and hands it to bind. bind
 * checks each ID in a fixed order and either constructs the binding or throws with the first
 * missing ID. Each EditText and its TextInputLayout are separate fields, each looked up by its own
 * ID.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityIrctcRefundBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout's root element must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText cancellationId;

    @NonNull
    public final TextInputLayout cancellationIdLayout;

    @NonNull
    public final TextView getRefund;

    @NonNull
    public final NestedScrollView getRefundContainer;

    @NonNull
    public final Button initRefundButton;

    @NonNull
    public final EditText pnrNumber;

    @NonNull
    public final TextInputLayout pnrNumberLayout;

    @NonNull
    public final EditText pnrNumberSearch;

    @NonNull
    public final Button pnrNumberSearchButton;

    @NonNull
    public final RecyclerView recyclerViewRefund;

    @NonNull
    public final TextView refundStatus;

    /**
     * Only bind calls this, after confirming that each argument is non-null.
     */
    private ActivityIrctcRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText cancellationId,
            @NonNull TextInputLayout cancellationIdLayout, @NonNull TextView getRefund,
            @NonNull NestedScrollView getRefundContainer, @NonNull Button initRefundButton,
            @NonNull EditText pnrNumber, @NonNull TextInputLayout pnrNumberLayout, @NonNull EditText pnrNumberSearch,
            @NonNull Button pnrNumberSearchButton, @NonNull RecyclerView recyclerViewRefund,
            @NonNull TextView refundStatus) {
        this.rootView = rootView;
        this.cancellationId = cancellationId;
        this.cancellationIdLayout = cancellationIdLayout;
        this.getRefund = getRefund;
        this.getRefundContainer = getRefundContainer;
        this.initRefundButton = initRefundButton;
        this.pnrNumber = pnrNumber;
        this.pnrNumberLayout = pnrNumberLayout;
        this.pnrNumberSearch = pnrNumberSearch;
        this.pnrNumberSearchButton = pnrNumberSearchButton;
        this.recyclerViewRefund = recyclerViewRefund;
        this.refundStatus = refundStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIrctcRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIrctcRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent, while a
        // given parent still provides layout parameters. addView below does the attaching and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_irctc_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIrctcRefundBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break it is the ID of the missing
        // view.
        int id;
        // Lookups run in declaration order, and the first null ends the block; later views are not
        // searched, and the throw below reports only that first absence.
        missingId: {
            id = R.id.cancellationId;
            // findChildViewById searches below rootView and returns null for an ID with no
            // matching view.
            EditText cancellationId = ViewBindings.findChildViewById(rootView, id);
            if (cancellationId == null) {
                break missingId;
            }

            id = R.id.cancellationIdLayout;
            TextInputLayout cancellationIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancellationIdLayout == null) {
                break missingId;
            }

            id = R.id.getRefund;
            TextView getRefund = ViewBindings.findChildViewById(rootView, id);
            if (getRefund == null) {
                break missingId;
            }

            id = R.id.getRefundContainer;
            NestedScrollView getRefundContainer = ViewBindings.findChildViewById(rootView, id);
            if (getRefundContainer == null) {
                break missingId;
            }

            id = R.id.initRefundButton;
            Button initRefundButton = ViewBindings.findChildViewById(rootView, id);
            if (initRefundButton == null) {
                break missingId;
            }

            id = R.id.pnrNumber;
            EditText pnrNumber = ViewBindings.findChildViewById(rootView, id);
            if (pnrNumber == null) {
                break missingId;
            }

            id = R.id.pnrNumberLayout;
            TextInputLayout pnrNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (pnrNumberLayout == null) {
                break missingId;
            }

            id = R.id.pnrNumberSearch;
            EditText pnrNumberSearch = ViewBindings.findChildViewById(rootView, id);
            if (pnrNumberSearch == null) {
                break missingId;
            }

            id = R.id.pnrNumberSearchButton;
            Button pnrNumberSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (pnrNumberSearchButton == null) {
                break missingId;
            }

            id = R.id.recyclerViewRefund;
            RecyclerView recyclerViewRefund = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRefund == null) {
                break missingId;
            }

            id = R.id.refundStatus;
            TextView refundStatus = ViewBindings.findChildViewById(rootView, id);
            if (refundStatus == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; casting rootView to LinearLayout
            // throws ClassCastException for any other root type.
            return new ActivityIrctcRefundBinding((LinearLayout) rootView, cancellationId, cancellationIdLayout,
                    getRefund, getRefundContainer, initRefundButton, pnrNumber, pnrNumberLayout, pnrNumberSearch,
                    pnrNumberSearchButton, recyclerViewRefund, refundStatus);
        }
        // With pnrNumberLayout missing, for example, id is R.id.pnrNumberLayout and the message
        // becomes Missing required view with ID: plus its name in package:id/pnrNumberLayout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
