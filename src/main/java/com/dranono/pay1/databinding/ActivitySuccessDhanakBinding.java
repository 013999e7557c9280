/*
 * Holds typed references to every view of the activity_success_dhanak layout, so callers can reach
 * them without repeated ID lookups. Callers get an instance from inflate, which builds the tree
 * from the layout resource, or from bind, which takes a tree that already exists. Both paths end
 * in bind. It looks up each required child by ID in a fixed order and either returns a fully
 * filled binding whose fields never change or throws, naming the first ID it could not find. The
 * toolbar is exposed as its own ToolbarBinding rather than as a plain view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivitySuccessDhanakBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out only through getRoot, so callers attach
     * the whole layout rather than a piece of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final LinearLayout llProducts;

    /**
     * Nested binding for the toolbar, so its inner views are reached through this object and need
     * no fields of their own here.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtBackToHome;

    @NonNull
    public final TextView txtDeliveryCharge;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtDiscountLabel;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtOrderID;

    @NonNull
    public final TextView txtOrderSuccessfully;

    @NonNull
    public final TextView txtOrderSummary;

    @NonNull
    public final TextView txtPaymentSummary;

    @NonNull
    public final TextView txtShippingSummary;

    @NonNull
    public final TextView txtSubTotal;

    @NonNull
    public final TextView txtTotal;

    @NonNull
    public final TextView txtTrackOrder;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * is non-null. The constructor itself only stores references and does no checking.
     */
    private ActivitySuccessDhanakBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
            @NonNull ImageView imgSuccess, @NonNull LinearLayout llProducts,
            @NonNull ToolbarBinding toolbar, @NonNull TextView txt2, @NonNull TextView txt3,
            @NonNull TextView txtAddress, @NonNull TextView txtBackToHome,
            @NonNull TextView txtDeliveryCharge, @NonNull TextView txtDiscount,
            @NonNull TextView txtDiscountLabel, @NonNull TextView txtName,
            @NonNull TextView txtOrderID, @NonNull TextView txtOrderSuccessfully,
            @NonNull TextView txtOrderSummary, @NonNull TextView txtPaymentSummary,
            @NonNull TextView txtShippingSummary, @NonNull TextView txtSubTotal,
            @NonNull TextView txtTotal, @NonNull TextView txtTrackOrder) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.imgSuccess = imgSuccess;
        this.llProducts = llProducts;
        this.toolbar = toolbar;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txtAddress = txtAddress;
        this.txtBackToHome = txtBackToHome;
        this.txtDeliveryCharge = txtDeliveryCharge;
        this.txtDiscount = txtDiscount;
        this.txtDiscountLabel = txtDiscountLabel;
        this.txtName = txtName;
        this.txtOrderID = txtOrderID;
        this.txtOrderSuccessfully = txtOrderSuccessfully;
        this.txtOrderSummary = txtOrderSummary;
        this.txtPaymentSummary = txtPaymentSummary;
        this.txtShippingSummary = txtShippingSummary;
        this.txtSubTotal = txtSubTotal;
        this.txtTotal = txtTotal;
        this.txtTrackOrder = txtTrackOrder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params taken from a parent and is attached nowhere,
     * so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivitySuccessDhanakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call throws NullPointerException.
     */
    @NonNull
    public static ActivitySuccessDhanakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent and still return the layout's own root. Attaching inside inflate would return
        // parent instead, and bind would then search and cast the wrong view, so the attach is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_success_dhanak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required IDs, not only one from inflate. The root
     * itself must be a RelativeLayout, or the cast in the final constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static ActivitySuccessDhanakBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw below, with
        // id still holding the ID of the lookup that failed.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so if txt3 and txtTotal
            // were both absent, only txt3 would be reported.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.imgSuccess;
            // findChildViewById infers its return type from the assignment, so a view that has
            // this ID but is not an ImageView fails with ClassCastException here, not with the
            // missing-view error.
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = R.id.llProducts;
            LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
            if (llProducts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind; the
            // constructor stores the nested binding, not the raw view.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtBackToHome;
            TextView txtBackToHome = ViewBindings.findChildViewById(rootView, id);
            if (txtBackToHome == null) {
                break missingId;
            }

            id = R.id.txtDeliveryCharge;
            TextView txtDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliveryCharge == null) {
                break missingId;
            }

            id = R.id.txtDiscount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            id = R.id.txtDiscountLabel;
            TextView txtDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountLabel == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtOrderID;
            TextView txtOrderID = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderID == null) {
                break missingId;
            }

            id = R.id.txtOrderSuccessfully;
            TextView txtOrderSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderSuccessfully == null) {
                break missingId;
            }

            id = R.id.txtOrderSummary;
            TextView txtOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderSummary == null) {
                break missingId;
            }

            id = R.id.txtPaymentSummary;
            TextView txtPaymentSummary = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentSummary == null) {
                break missingId;
            }

            id = R.id.txtShippingSummary;
            TextView txtShippingSummary = ViewBindings.findChildViewById(rootView, id);
            if (txtShippingSummary == null) {
                break missingId;
            }

            id = R.id.txtSubTotal;
            TextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTotal == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            id = R.id.txtTrackOrder;
            TextView txtTrackOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtTrackOrder == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so no argument is null. The arguments must
            // follow the constructor's parameter order exactly: most of them are TextViews, so a
            // swap would still compile but wire the wrong views to the fields.
            return new ActivitySuccessDhanakBinding((RelativeLayout) rootView, divider1, divider2,
                    divider3, divider4, imgSuccess, llProducts, binding_toolbar, txt2, txt3,
                    txtAddress, txtBackToHome, txtDeliveryCharge, txtDiscount, txtDiscountLabel,
                    txtName, txtOrderID, txtOrderSuccessfully, txtOrderSummary, txtPaymentSummary,
                    txtShippingSummary, txtSubTotal, txtTotal, txtTrackOrder);
        }
        // Resources.getResourceName turns the numeric ID into its package:type/entry form, so the
        // message names a view such as com.dranono.pay1:id/txtTotal instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never receive a partly filled binding whose @NonNull fields
        // hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
