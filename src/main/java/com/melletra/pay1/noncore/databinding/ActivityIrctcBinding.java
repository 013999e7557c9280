/*
 * Binds the view tree inflated from R.layout.activity_irctc to typed references: a ScrollView
 * root, two ImageViews, seventeen TextViews and one nested NcToolbarBinding for the included
 * layout. inflate inflates the layout, optionally adds it to a parent, and hands the root to bind;
 * bind can also be called directly on an existing tree. bind looks up each required view by ID in
 * a fixed order. It either returns a fully populated binding or throws, naming the first missing
 * ID, so callers never receive a partly filled instance.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityIrctcBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to ScrollView, so this type
     * must match the layout's root element.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    /**
     * Holds a binding for the included layout rather than a raw view; bind builds it from the view
     * with ID include, so that layout's children are reached through include's own fields.
     */
    @NonNull
    public final NcToolbarBinding include;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView txtContactNumber;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtHelp;

    @NonNull
    public final TextView txtPanCard;

    @NonNull
    public final TextView txtRetailerName;

    @NonNull
    public final TextView txtShopName;

    @NonNull
    public final TextView txtUserId;

    @NonNull
    public final TextView txtVisitWebsite;

    /**
     * Private constructor; only bind calls it, after every lookup has succeeded.
     */
    private ActivityIrctcBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView8,
            @NonNull ImageView imageView9, @NonNull NcToolbarBinding include, @NonNull TextView textView11,
            @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView16,
            @NonNull TextView textView20, @NonNull TextView textView23, @NonNull TextView textView27,
            @NonNull TextView textView33, @NonNull TextView textView7, @NonNull TextView txtContactNumber,
            @NonNull TextView txtEmail, @NonNull TextView txtHelp, @NonNull TextView txtPanCard,
            @NonNull TextView txtRetailerName, @NonNull TextView txtShopName, @NonNull TextView txtUserId,
            @NonNull TextView txtVisitWebsite) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.include = include;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textView27 = textView27;
        this.textView33 = textView33;
        this.textView7 = textView7;
        this.txtContactNumber = txtContactNumber;
        this.txtEmail = txtEmail;
        this.txtHelp = txtHelp;
        this.txtPanCard = txtPanCard;
        this.txtRetailerName = txtRetailerName;
        this.txtShopName = txtShopName;
        this.txtUserId = txtUserId;
        this.txtVisitWebsite = txtVisitWebsite;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIrctcBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is left detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIrctcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root itself, while a
        // non-null parent still supplies layout parameters; addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_irctc, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIrctcBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the view that was not found.
        int id;
        // The first null lookup breaks out of this labeled block, skipping the remaining lookups
        // and the constructor, and control falls through to the throw after it.
        missingId: {
            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because the included layout decides its own root type;
            // only its presence is checked here.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included view is bound through NcToolbarBinding before the remaining lookups
            // run, so any exception from that call propagates out of bind unchanged. If a later
            // lookup fails, this nested binding is simply discarded.
            NcToolbarBinding binding_include = NcToolbarBinding.bind(include);

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.txtContactNumber;
            TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtContactNumber == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtHelp;
            TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
            if (txtHelp == null) {
                break missingId;
            }

            id = R.id.txtPanCard;
            TextView txtPanCard = ViewBindings.findChildViewById(rootView, id);
            if (txtPanCard == null) {
                break missingId;
            }

            id = R.id.txtRetailerName;
            TextView txtRetailerName = ViewBindings.findChildViewById(rootView, id);
            if (txtRetailerName == null) {
                break missingId;
            }

            id = R.id.txtShopName;
            TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
            if (txtShopName == null) {
                break missingId;
            }

            id = R.id.txtUserId;
            TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
            if (txtUserId == null) {
                break missingId;
            }

            id = R.id.txtVisitWebsite;
            TextView txtVisitWebsite = ViewBindings.findChildViewById(rootView, id);
            if (txtVisitWebsite == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null; the cast to ScrollView
            // throws ClassCastException if the root is some other view type.
            return new ActivityIrctcBinding((ScrollView) rootView, imageView8, imageView9, binding_include, textView11,
                    textView13, textView15, textView16, textView20, textView23, textView27, textView33, textView7,
                    txtContactNumber, txtEmail, txtHelp, txtPanCard, txtRetailerName, txtShopName, txtUserId,
                    txtVisitWebsite);
        }
        // If textView7 were missing, id would still hold R.id.textView7 and the message would read
        // Missing required view with ID: followed by its resource name in package:id/textView7
        // form; a missing include is reported the same way with its own ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
