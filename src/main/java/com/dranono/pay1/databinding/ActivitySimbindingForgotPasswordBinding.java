/*
 * Wraps one inflated layout tree in an object whose final fields hold typed references to its
 * views, so callers reach each widget without their own lookups. Both inflate overloads build the
 * tree from R.layout.activity_simbinding_forgot_password and hand it to bind. bind resolves every
 * id under the root, casts each result to its declared widget type and passes them all to the
 * private constructor. The search fails fast: the first id that resolves to nothing stops it and
 * throws, so an instance exists only when every referenced view was found.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so the references stay fixed for the life of the object.
 */
public final class ActivitySimbindingForgotPasswordBinding implements ViewBinding {
    /**
     * The view passed to bind, typed as LinearLayout because bind casts it there; getRoot hands
     * back this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields below are non-null by construction, since bind returns an instance only
     * after every lookup succeeded; fields of plain View type are never cast, so any widget class
     * declared under that id will bind to them.
     */
    @NonNull
    public final View aadhaarBar;

    @NonNull
    public final LinearLayout aadhaarContainer;

    @NonNull
    public final TextView aadhaarMessage;

    @NonNull
    public final ImageView aadhaarTimelineIcon;

    @NonNull
    public final TextView aadhaarTimelineText;

    @NonNull
    public final EditText confirmPasswordEditText;

    @NonNull
    public final TextInputLayout confirmPasswordInputLayout;

    /**
     * dashboardContainer, passwordAndAadhaarContainer and verificationContainer are all cast to
     * ScrollView in bind, so the layout must declare that type under each of these ids.
     */
    @NonNull
    public final ScrollView dashboardContainer;

    @NonNull
    public final TextView dashboardDetails;

    @NonNull
    public final TextView dashboardNote;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final EditText panEditText;

    @NonNull
    public final TextInputLayout panInputLayout;

    @NonNull
    public final ScrollView passwordAndAadhaarContainer;

    @NonNull
    public final LinearLayout passwordContainer;

    @NonNull
    public final View passwordDividerBar;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextView passwordTimelineText;

    @NonNull
    public final LinearLayout verificationComplete;

    @NonNull
    public final ImageView verificationCompleteIcon;

    @NonNull
    public final TextView verificationCompleteMessage;

    @NonNull
    public final TextView verificationCompleteTitle;

    @NonNull
    public final ScrollView verificationContainer;

    @NonNull
    public final LinearLayout verificationInitiated;

    @NonNull
    public final Button verifyAadhaarButton;

    @NonNull
    public final TextView verifySmsTimer;

    @NonNull
    public final LinearLayout verifyingSms;

    /**
     * Only assigns; no argument is checked here, so the non-null guarantee rests wholly on bind
     * having rejected every null lookup before calling this.
     */
    private ActivitySimbindingForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull View aadhaarBar, @NonNull LinearLayout aadhaarContainer,
            @NonNull TextView aadhaarMessage, @NonNull ImageView aadhaarTimelineIcon,
            @NonNull TextView aadhaarTimelineText, @NonNull EditText confirmPasswordEditText,
            @NonNull TextInputLayout confirmPasswordInputLayout,
            @NonNull ScrollView dashboardContainer, @NonNull TextView dashboardDetails,
            @NonNull TextView dashboardNote, @NonNull Button nextButton,
            @NonNull EditText panEditText, @NonNull TextInputLayout panInputLayout,
            @NonNull ScrollView passwordAndAadhaarContainer,
            @NonNull LinearLayout passwordContainer, @NonNull View passwordDividerBar,
            @NonNull EditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
            @NonNull TextView passwordTimelineText, @NonNull LinearLayout verificationComplete,
            @NonNull ImageView verificationCompleteIcon,
            @NonNull TextView verificationCompleteMessage,
            @NonNull TextView verificationCompleteTitle, @NonNull ScrollView verificationContainer,
            @NonNull LinearLayout verificationInitiated, @NonNull Button verifyAadhaarButton,
            @NonNull TextView verifySmsTimer, @NonNull LinearLayout verifyingSms) {
        this.rootView = rootView;
        this.aadhaarBar = aadhaarBar;
        this.aadhaarContainer = aadhaarContainer;
        this.aadhaarMessage = aadhaarMessage;
        this.aadhaarTimelineIcon = aadhaarTimelineIcon;
        this.aadhaarTimelineText = aadhaarTimelineText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordInputLayout = confirmPasswordInputLayout;
        this.dashboardContainer = dashboardContainer;
        this.dashboardDetails = dashboardDetails;
        this.dashboardNote = dashboardNote;
        this.nextButton = nextButton;
        this.panEditText = panEditText;
        this.panInputLayout = panInputLayout;
        this.passwordAndAadhaarContainer = passwordAndAadhaarContainer;
        this.passwordContainer = passwordContainer;
        this.passwordDividerBar = passwordDividerBar;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordTimelineText = passwordTimelineText;
        this.verificationComplete = verificationComplete;
        this.verificationCompleteIcon = verificationCompleteIcon;
        this.verificationCompleteMessage = verificationCompleteMessage;
        this.verificationCompleteTitle = verificationCompleteTitle;
        this.verificationContainer = verificationContainer;
        this.verificationInitiated = verificationInitiated;
        this.verifyAadhaarButton = verifyAadhaarButton;
        this.verifySmsTimer = verifySmsTimer;
        this.verifyingSms = verifyingSms;
    }

    /**
     * Returns the root stored at construction rather than doing a fresh lookup, so repeated calls
     * yield the same LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout parameters from a container and is
     * attached nowhere; this is the three-argument form called with null and false.
     */
    @NonNull
    public static ActivitySimbindingForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * view; when false, parent may be null and is only passed to the inflater.
     */
    @NonNull
    public static ActivitySimbindingForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false here, so inflate returns the new root
        // itself rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_simbinding_forgot_password, parent, false);
        // addView with no index appends the root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so when attachToParent is true, a missing id throws only
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any root, including one inflated elsewhere, but that root must be a LinearLayout
     * because of the final cast; each id must also resolve beneath it to a view of the cast type,
     * or a ClassCastException is thrown instead of the NullPointerException below.
     */
    @NonNull
    public static ActivitySimbindingForgotPasswordBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in id.
        int id;
        // The labeled block gives every failed lookup one shared exit: a break skips the return at
        // the end of the block and lands on the throw that follows it.
        missingId: {
            // The ids are looked up in a fixed order, and that order matters only for the error:
            // if both aadhaarMessage and nextButton were absent, the search stops at
            // aadhaarMessage, so that is the name reported and nextButton is never searched for.
            id = R.id.aadhaarBar;
            // findChildViewById returns null rather than throwing when nothing under rootView
            // carries the id, and each of the following null checks relies on that.
            View aadhaarBar = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarBar == null) {
                break missingId;
            }

            id = R.id.aadhaarContainer;
            // The cast comes before the null check, and casting null is legal in Java, so a
            // missing view still reaches the break, while a present view of another type throws
            // ClassCastException here.
            LinearLayout aadhaarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (aadhaarContainer == null) {
                break missingId;
            }

            id = R.id.aadhaarMessage;
            TextView aadhaarMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aadhaarMessage == null) {
                break missingId;
            }

            id = R.id.aadhaarTimelineIcon;
            ImageView aadhaarTimelineIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aadhaarTimelineIcon == null) {
                break missingId;
            }

            id = R.id.aadhaarTimelineText;
            TextView aadhaarTimelineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aadhaarTimelineText == null) {
                break missingId;
            }

            id = R.id.confirmPasswordEditText;
            EditText confirmPasswordEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordEditText == null) {
                break missingId;
            }

            id = R.id.confirmPasswordInputLayout;
            TextInputLayout confirmPasswordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.dashboardContainer;
            ScrollView dashboardContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (dashboardContainer == null) {
                break missingId;
            }

            id = R.id.dashboardDetails;
            TextView dashboardDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dashboardDetails == null) {
                break missingId;
            }

            id = R.id.dashboardNote;
            TextView dashboardNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dashboardNote == null) {
                break missingId;
            }

            id = R.id.nextButton;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.panEditText;
            EditText panEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (panEditText == null) {
                break missingId;
            }

            id = R.id.panInputLayout;
            TextInputLayout panInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (panInputLayout == null) {
                break missingId;
            }

            id = R.id.passwordAndAadhaarContainer;
            ScrollView passwordAndAadhaarContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (passwordAndAadhaarContainer == null) {
                break missingId;
            }

            id = R.id.passwordContainer;
            LinearLayout passwordContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordContainer == null) {
                break missingId;
            }

            id = R.id.passwordDividerBar;
            // Like aadhaarBar, this lookup has no cast, so the null check is its only requirement.
            View passwordDividerBar = ViewBindings.findChildViewById(rootView, id);
            if (passwordDividerBar == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            EditText passwordEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordInputLayout;
            TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.passwordTimelineText;
            TextView passwordTimelineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordTimelineText == null) {
                break missingId;
            }

            id = R.id.verificationComplete;
            LinearLayout verificationComplete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (verificationComplete == null) {
                break missingId;
            }

            id = R.id.verificationCompleteIcon;
            ImageView verificationCompleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (verificationCompleteIcon == null) {
                break missingId;
            }

            id = R.id.verificationCompleteMessage;
            TextView verificationCompleteMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verificationCompleteMessage == null) {
                break missingId;
            }

            id = R.id.verificationCompleteTitle;
            TextView verificationCompleteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verificationCompleteTitle == null) {
                break missingId;
            }

            id = R.id.verificationContainer;
            ScrollView verificationContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (verificationContainer == null) {
                break missingId;
            }

            id = R.id.verificationInitiated;
            LinearLayout verificationInitiated = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (verificationInitiated == null) {
                break missingId;
            }

            id = R.id.verifyAadhaarButton;
            Button verifyAadhaarButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (verifyAadhaarButton == null) {
                break missingId;
            }

            id = R.id.verifySmsTimer;
            TextView verifySmsTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verifySmsTimer == null) {
                break missingId;
            }

            id = R.id.verifyingSms;
            LinearLayout verifyingSms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (verifyingSms == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast last, so a root that is
            // not a LinearLayout fails only after every child was found.
            return new ActivitySimbindingForgotPasswordBinding((LinearLayout) rootView, aadhaarBar,
                    aadhaarContainer, aadhaarMessage, aadhaarTimelineIcon, aadhaarTimelineText,
                    confirmPasswordEditText, confirmPasswordInputLayout, dashboardContainer,
                    dashboardDetails, dashboardNote, nextButton, panEditText, panInputLayout,
                    passwordAndAadhaarContainer, passwordContainer, passwordDividerBar,
                    passwordEditText, passwordInputLayout, passwordTimelineText, verificationComplete,
                    verificationCompleteIcon, verificationCompleteMessage, verificationCompleteTitle,
                    verificationContainer, verificationInitiated, verifyAadhaarButton,
                    verifySmsTimer, verifyingSms);
        }
        // id still holds the value set just before the failing lookup, and getResourceName turns
        // it into the full package:type/entry name, so a missing aadhaarMessage yields a name
        // ending in id/aadhaarMessage.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception, carrying the resource name, is the only way bind reports a layout that
        // lacks a required view; callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
