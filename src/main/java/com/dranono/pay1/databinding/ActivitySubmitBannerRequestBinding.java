/*
 * Binds the submit-banner-request layout into typed references to its submit button, its query
 * field and one text view. inflate builds R.layout.activity_submit_banner_request and hands the
 * root to bind. bind looks up the three ids in order and casts each result and the LinearLayout
 * root. It returns a wrapper only when all three are found, and otherwise throws with the name of
 * the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivitySubmitBannerRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edtQuery;

    @NonNull
    public final TextView textView32;

    /**
     * Private, so instances only come from bind; it stores the references without checking them
     * and relies on bind's null checks.
     */
    private ActivitySubmitBannerRequestBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText edtQuery, @NonNull TextView textView32) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtQuery = edtQuery;
        this.textView32 = textView32;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitBannerRequestBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitBannerRequestBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only passed to the inflater unless attachToParent is true; in that case it
        // must be non-null, because the root is then added to it directly.
        View root = inflater.inflate(R.layout.activity_submit_banner_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitBannerRequestBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in id.
        int id;
        missingId: {
            // The lookup order decides which id is reported: if both edtQuery and textView32 are
            // absent, the block breaks at edtQuery and names that one, and textView32 is never
            // searched for.
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtQuery;
            EditText edtQuery = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtQuery == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            // The LinearLayout cast of the root comes last, after all three lookups have passed,
            // so a root of another type throws ClassCastException only here.
            return new ActivitySubmitBannerRequestBinding((LinearLayout) rootView, btnSubmit,
                    edtQuery, textView32);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
