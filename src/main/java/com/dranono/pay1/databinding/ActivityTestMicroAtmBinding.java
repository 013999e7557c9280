/*
 * Binds the activity_test_micro_atm layout, whose only referenced view is its ConstraintLayout
 * root, so bind performs no child lookups. inflate builds the tree and passes it to bind, which
 * only checks for null and casts.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class ActivityTestMicroAtmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityTestMicroAtmBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestMicroAtmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestMicroAtmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_micro_atm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestMicroAtmBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard against null; without it,
        // casting null would succeed and yield a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
        return new ActivityTestMicroAtmBinding((ConstraintLayout) rootView);
    }
}
