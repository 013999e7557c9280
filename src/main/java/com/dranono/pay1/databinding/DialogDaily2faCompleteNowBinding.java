/*
 * Binds the views of the dialog_daily_2fa_complete_now layout to two Buttons and an ImageView on a
 * LinearLayout root. inflate creates the hierarchy and passes its root to bind. bind checks the
 * three ids in order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogDaily2faCompleteNowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final ImageView closeButton;

    /**
     * Private; only bind constructs an instance, after confirming that all three views exist.
     */
    private DialogDaily2faCompleteNowBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull Button btnSkip, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnSkip = btnSkip;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDaily2faCompleteNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDaily2faCompleteNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root for bind; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_daily_2fa_complete_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDaily2faCompleteNowBinding bind(@NonNull View rootView) {
        // Holds the id being tried, which identifies the missing view when the block is left
        // early.
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast throws if the layout root is not a LinearLayout; btnOk and btnSkip share a
            // type, so their argument order matters.
            return new DialogDaily2faCompleteNowBinding((LinearLayout) rootView, btnOk, btnSkip,
                    closeButton);
        }
        // With btnOk found but btnSkip absent, this resolves to the id/btnSkip name, and
        // closeButton is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
