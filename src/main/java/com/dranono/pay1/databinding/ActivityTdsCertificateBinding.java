/*
 * Binds the activity_tds_certificate layout, a RelativeLayout whose required children are a
 * TextView, a RecyclerView, a Spinner and a nested toolbar binding. inflate builds the tree from
 * the resource and passes it to bind. bind returns an instance only when every child is found, and
 * otherwise throws, naming the first missing ID.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityTdsCertificateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final RecyclerView tdsCertificateRecyclerView;

    /**
     * Exposed as a ToolbarBinding, so the toolbar's inner views are reached through this nested
     * object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final Spinner yearSpinner;

    private ActivityTdsCertificateBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgText,
            @NonNull RecyclerView tdsCertificateRecyclerView, @NonNull ToolbarBinding toolbar,
            @NonNull Spinner yearSpinner) {
        this.rootView = rootView;
        this.msgText = msgText;
        this.tdsCertificateRecyclerView = tdsCertificateRecyclerView;
        this.toolbar = toolbar;
        this.yearSpinner = yearSpinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTdsCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTdsCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind; the
        // attach, when asked for, is done by hand just below.
        View root = inflater.inflate(R.layout.activity_tds_certificate, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTdsCertificateBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw, and id still names the view that
        // was not found.
        missingId: {
            id = R.id.msgText;
            TextView msgText = ViewBindings.findChildViewById(rootView, id);
            if (msgText == null) {
                break missingId;
            }

            id = R.id.tdsCertificateRecyclerView;
            RecyclerView tdsCertificateRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tdsCertificateRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The raw toolbar view is wrapped here, and the constructor stores the resulting
            // ToolbarBinding.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.yearSpinner;
            Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
            if (yearSpinner == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ActivityTdsCertificateBinding((RelativeLayout) rootView, msgText,
                    tdsCertificateRecyclerView, binding_toolbar, yearSpinner);
        }
        // getResourceName turns the ID into a readable name such as
        // com.dranono.pay1:id/yearSpinner for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
