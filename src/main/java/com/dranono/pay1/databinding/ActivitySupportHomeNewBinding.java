/*
 * Gives typed access to the views of the activity_support_home_new layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and always hands it to bind. bind
 * can also be called directly on a tree that already exists. bind checks each required child in
 * turn and returns an instance only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing ID. After construction the references never
 * change, so one binding can be used for as long as its view tree lives.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivitySupportHomeNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot to meet the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnGoSupport;

    @NonNull
    public final EditText edtSearchView;

    @NonNull
    public final ImageView imgNoRaisedComplaint;

    @NonNull
    public final ImageView imgNoRecentTransaction;

    @NonNull
    public final ImageView imgNoRecentTxn;

    /**
     * Bound from the resource ID input_layout_bank_name, since the field name is the camel-case
     * form of that ID.
     */
    @NonNull
    public final TextInputLayout inputLayoutBankName;

    @NonNull
    public final RelativeLayout llRaisedComplaintParent;

    @NonNull
    public final LinearLayout llRecentTransactionParent;

    @NonNull
    public final RecyclerView recyclerFilter;

    @NonNull
    public final RecyclerView recyclerRaisedComplaints;

    @NonNull
    public final RecyclerView recyclerRecentTransaction;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtRaisedComplaints;

    @NonNull
    public final TextView txtUPITransactionMission;

    @NonNull
    public final TextView txtViewAll;

    @NonNull
    public final TextView txtViewAllRecentTransaction;

    /**
     * Private, so instances come only from bind, which has checked every reference for null before
     * calling here; this constructor does no checks of its own.
     */
    private ActivitySupportHomeNewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnGoSupport, @NonNull EditText edtSearchView,
            @NonNull ImageView imgNoRaisedComplaint, @NonNull ImageView imgNoRecentTransaction,
            @NonNull ImageView imgNoRecentTxn, @NonNull TextInputLayout inputLayoutBankName,
            @NonNull RelativeLayout llRaisedComplaintParent,
            @NonNull LinearLayout llRecentTransactionParent, @NonNull RecyclerView recyclerFilter,
            @NonNull RecyclerView recyclerRaisedComplaints,
            @NonNull RecyclerView recyclerRecentTransaction, @NonNull TextView txtCount,
            @NonNull TextView txtRaisedComplaints, @NonNull TextView txtUPITransactionMission,
            @NonNull TextView txtViewAll, @NonNull TextView txtViewAllRecentTransaction) {
        this.rootView = rootView;
        this.btnGoSupport = btnGoSupport;
        this.edtSearchView = edtSearchView;
        this.imgNoRaisedComplaint = imgNoRaisedComplaint;
        this.imgNoRecentTransaction = imgNoRecentTransaction;
        this.imgNoRecentTxn = imgNoRecentTxn;
        this.inputLayoutBankName = inputLayoutBankName;
        this.llRaisedComplaintParent = llRaisedComplaintParent;
        this.llRecentTransactionParent = llRecentTransactionParent;
        this.recyclerFilter = recyclerFilter;
        this.recyclerRaisedComplaints = recyclerRaisedComplaints;
        this.recyclerRecentTransaction = recyclerRecentTransaction;
        this.txtCount = txtCount;
        this.txtRaisedComplaints = txtRaisedComplaints;
        this.txtUPITransactionMission = txtUPITransactionMission;
        this.txtViewAll = txtViewAll;
        this.txtViewAllRecentTransaction = txtViewAllRecentTransaction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without parent layout params; the caller is responsible for
     * placing getRoot() on screen.
     */
    @NonNull
    public static ActivitySupportHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the attach below calls parent.addView
     * directly.
     */
    @NonNull
    public static ActivitySupportHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, even when a
        // parent is given, so bind gets the view it expects. The parent is still used to build
        // layout params.
        View root = inflater.inflate(R.layout.activity_support_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened by this point, so a bind failure leaves the inflated
        // root inside parent.
        return bind(root);
    }

    /**
     * Works on any view tree that holds these IDs, whatever inflated it. The root must itself be a
     * LinearLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivitySupportHomeNewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the code after this block, where id still holds the ID
        // that was not found.
        missingId: {
            // Checks run top to bottom and stop at the first null, so if both txtCount and
            // txtViewAll were absent, only txtCount would be named.
            id = R.id.btnGoSupport;
            RelativeLayout btnGoSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnGoSupport == null) {
                break missingId;
            }

            id = R.id.edtSearchView;
            EditText edtSearchView = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchView == null) {
                break missingId;
            }

            id = R.id.imgNoRaisedComplaint;
            ImageView imgNoRaisedComplaint = ViewBindings.findChildViewById(rootView, id);
            if (imgNoRaisedComplaint == null) {
                break missingId;
            }

            id = R.id.imgNoRecentTransaction;
            ImageView imgNoRecentTransaction = ViewBindings.findChildViewById(rootView, id);
            if (imgNoRecentTransaction == null) {
                break missingId;
            }

            id = R.id.imgNoRecentTxn;
            ImageView imgNoRecentTxn = ViewBindings.findChildViewById(rootView, id);
            if (imgNoRecentTxn == null) {
                break missingId;
            }

            id = R.id.input_layout_bank_name;
            TextInputLayout inputLayoutBankName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutBankName == null) {
                break missingId;
            }

            id = R.id.llRaisedComplaintParent;
            RelativeLayout llRaisedComplaintParent = ViewBindings.findChildViewById(rootView, id);
            if (llRaisedComplaintParent == null) {
                break missingId;
            }

            id = R.id.llRecentTransactionParent;
            LinearLayout llRecentTransactionParent = ViewBindings.findChildViewById(rootView, id);
            if (llRecentTransactionParent == null) {
                break missingId;
            }

            id = R.id.recyclerFilter;
            // The result type is inferred from the assignment, so a view with this ID that is not
            // a RecyclerView throws ClassCastException instead of reaching the null check.
            RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFilter == null) {
                break missingId;
            }

            id = R.id.recyclerRaisedComplaints;
            RecyclerView recyclerRaisedComplaints = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRaisedComplaints == null) {
                break missingId;
            }

            id = R.id.recyclerRecentTransaction;
            RecyclerView recyclerRecentTransaction = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecentTransaction == null) {
                break missingId;
            }

            id = R.id.txtCount;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txtRaisedComplaints;
            TextView txtRaisedComplaints = ViewBindings.findChildViewById(rootView, id);
            if (txtRaisedComplaints == null) {
                break missingId;
            }

            id = R.id.txtUPITransactionMission;
            TextView txtUPITransactionMission = ViewBindings.findChildViewById(rootView, id);
            if (txtUPITransactionMission == null) {
                break missingId;
            }

            id = R.id.txtViewAll;
            TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAll == null) {
                break missingId;
            }

            id = R.id.txtViewAllRecentTransaction;
            TextView txtViewAllRecentTransaction = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAllRecentTransaction == null) {
                break missingId;
            }

            // Only reached when all sixteen lookups returned non-null. The arguments must line up
            // with the constructor's parameter order: several share a type (RecyclerView,
            // TextView, ImageView), so a swap would still compile but bind the wrong views to the
            // fields.
            return new ActivitySupportHomeNewBinding((LinearLayout) rootView, btnGoSupport,
                    edtSearchView, imgNoRaisedComplaint, imgNoRecentTransaction, imgNoRecentTxn,
                    inputLayoutBankName, llRaisedComplaintParent, llRecentTransactionParent,
                    recyclerFilter, recyclerRaisedComplaints, recyclerRecentTransaction, txtCount,
                    txtRaisedComplaints, txtUPITransactionMission, txtViewAll,
                    txtViewAllRecentTransaction);
        }
        // getResourceName gives the package:type/entry form of the ID, for example
        // com.dranono.pay1:id/recyclerFilter, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever holds a binding whose @NonNull fields are null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
