/*
 * Binds the views of the dialog_confirmation_return_order_dhank layout to seven public fields on a
 * LinearLayout root. A caller obtains an instance through inflate, which builds the view
 * hierarchy, or through bind on an existing root. Either way bind looks up each id in order and
 * constructs the binding only if every view exists. If a view does not exist, bind throws naming
 * the first id that was absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogConfirmationReturnOrderDhankBinding implements ViewBinding {
    /**
     * Root view handed to bind, exposed by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llItemDetails;

    @NonNull
    public final LinearLayout llItemDetailsDetails;

    @NonNull
    public final TextView txtSubTotal;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTotalRefund;

    /**
     * Private constructor; bind calls it only after every lookup has returned non-null, so no
     * field is ever null.
     */
    private DialogConfirmationReturnOrderDhankBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ImageView imgClose,
            @NonNull LinearLayout llItemDetails, @NonNull LinearLayout llItemDetailsDetails,
            @NonNull TextView txtSubTotal, @NonNull TextView txtTitle,
            @NonNull TextView txtTotalRefund) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.imgClose = imgClose;
        this.llItemDetails = llItemDetails;
        this.llItemDetailsDetails = llItemDetailsDetails;
        this.txtSubTotal = txtSubTotal;
        this.txtTitle = txtTitle;
        this.txtTotalRefund = txtTotalRefund;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmationReturnOrderDhankBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationReturnOrderDhankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent, so bind
        // sees the expected hierarchy; attachment happens separately below.
        View root = inflater.inflate(R.layout.dialog_confirmation_return_order_dhank, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmationReturnOrderDhankBinding bind(@NonNull View rootView) {
        // Records the id of each lookup before it is tried, so a break leaves it naming the
        // missing view.
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.llItemDetails;
            LinearLayout llItemDetails = ViewBindings.findChildViewById(rootView, id);
            if (llItemDetails == null) {
                break missingId;
            }

            id = R.id.llItemDetailsDetails;
            // llItemDetails and llItemDetailsDetails are both LinearLayout, so they are told apart
            // only by id and must not be swapped in the constructor call.
            LinearLayout llItemDetailsDetails = ViewBindings.findChildViewById(rootView, id);
            if (llItemDetailsDetails == null) {
                break missingId;
            }

            id = R.id.txtSubTotal;
            TextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTotal == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTotalRefund;
            TextView txtTotalRefund = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalRefund == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException. Arguments
            // follow the constructor's order, where three TextViews and two LinearLayouts could be
            // swapped without a compile error.
            return new DialogConfirmationReturnOrderDhankBinding((LinearLayout) rootView, btnConfirm,
                    imgClose, llItemDetails, llItemDetailsDetails, txtSubTotal, txtTitle,
                    txtTotalRefund);
        }
        // Reached only after a break. For example, with btnConfirm and imgClose present but
        // llItemDetails absent, the message ends in id/llItemDetails and the remaining four ids
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
