/*
 * Binds the views of the dialog_complaint layout, a LinearLayout root holding a Spinner, a plain
 * View and several TextViews, to seven public fields. The inflate overloads create the view
 * hierarchy and pass its root to bind. bind resolves each id in order and builds the binding only
 * when all are found. The first missing id ends the lookup and is reported in a
 * NullPointerException.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogComplaintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final Spinner complaintStatus;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView spinnerTitle;

    @NonNull
    public final TextView title;

    /**
     * Private; reached only from bind, after every argument has been checked for null.
     */
    private DialogComplaintBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull Spinner complaintStatus, @NonNull View divider, @NonNull TextView message,
            @NonNull TextView ok, @NonNull TextView spinnerTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.complaintStatus = complaintStatus;
        this.divider = divider;
        this.message = message;
        this.ok = ok;
        this.spinnerTitle = spinnerTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own root; attachment, if asked for, is
        // done by addView with a parent that must then be non-null.
        View root = inflater.inflate(R.layout.dialog_complaint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComplaintBinding bind(@NonNull View rootView) {
        // Stays set to the last attempted id, which is the missing one whenever the block is left
        // by a break.
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.complaintStatus;
            // The lookup is generic, so a view under this id that is not a Spinner fails at this
            // assignment with ClassCastException rather than with the missing-view error.
            Spinner complaintStatus = ViewBindings.findChildViewById(rootView, id);
            if (complaintStatus == null) {
                break missingId;
            }

            id = R.id.divider;
            // Stored as a plain View, so any widget type carrying the divider id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.spinnerTitle;
            TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws if the layout root has another type.
            return new DialogComplaintBinding((LinearLayout) rootView, cancel, complaintStatus,
                    divider, message, ok, spinnerTitle, title);
        }
        // getResourceName gives a readable package:type/entry name, so a missing title reports
        // id/title rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
