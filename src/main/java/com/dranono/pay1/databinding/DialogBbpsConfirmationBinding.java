/*
 * Binds the views of the dialog_bbps_confirmation layout to typed fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * each required child id in a fixed order and only then hands the results to the private
 * constructor. An instance is built only when all eighteen child views are present, so every
 * public field is non-null once a binding exists. Otherwise bind throws and names the first id it
 * could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class DialogBbpsConfirmationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; its RelativeLayout
     * type is enforced by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView acceptPaymentLabel;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final CustomTextView downloadReceipt;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView no;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final RadioGroup paymentRadioGroup;

    @NonNull
    public final RadioButton radioCash;

    @NonNull
    public final LinearLayout radioLayout;

    @NonNull
    public final RadioButton radiomPos;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView subText;

    @NonNull
    public final LinearLayout tableContainer;

    @NonNull
    public final LinearLayout tableContainer1;

    @NonNull
    public final TextView yes;

    /**
     * Private, so bind is the only way to create an instance; it stores the references as given
     * and checks nothing itself, relying on the null checks bind has already made.
     */
    private DialogBbpsConfirmationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView acceptPaymentLabel, @NonNull LinearLayout buttonPanel,
            @NonNull CustomTextView downloadReceipt, @NonNull TextView footerText,
            @NonNull LinearLayout header, @NonNull TextView heading, @NonNull ImageView logo,
            @NonNull TextView no, @NonNull LinearLayout paymentLayout,
            @NonNull RadioGroup paymentRadioGroup, @NonNull RadioButton radioCash,
            @NonNull LinearLayout radioLayout, @NonNull RadioButton radiomPos,
            @NonNull ScrollView scrollView, @NonNull TextView subText,
            @NonNull LinearLayout tableContainer, @NonNull LinearLayout tableContainer1,
            @NonNull TextView yes) {
        this.rootView = rootView;
        this.acceptPaymentLabel = acceptPaymentLabel;
        this.buttonPanel = buttonPanel;
        this.downloadReceipt = downloadReceipt;
        this.footerText = footerText;
        this.header = header;
        this.heading = heading;
        this.logo = logo;
        this.no = no;
        this.paymentLayout = paymentLayout;
        this.paymentRadioGroup = paymentRadioGroup;
        this.radioCash = radioCash;
        this.radioLayout = radioLayout;
        this.radiomPos = radiomPos;
        this.scrollView = scrollView;
        this.subText = subText;
        this.tableContainer = tableContainer;
        this.tableContainer1 = tableContainer1;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static DialogBbpsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached to a container nor given layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBbpsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root rather than the parent, which
        // is what bind expects; attaching is done separately below while parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_bbps_confirmation, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBbpsConfirmationBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.acceptPaymentLabel;
            TextView acceptPaymentLabel = ViewBindings.findChildViewById(rootView, id);
            if (acceptPaymentLabel == null) {
                break missingId;
            }

            id = R.id.buttonPanel;
            LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            id = R.id.downloadReceipt;
            CustomTextView downloadReceipt = ViewBindings.findChildViewById(rootView, id);
            if (downloadReceipt == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.paymentLayout;
            LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            // The resource id is payment_radio_group while the field is paymentRadioGroup, so an
            // error message shows the resource form.
            id = R.id.payment_radio_group;
            RadioGroup paymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (paymentRadioGroup == null) {
                break missingId;
            }

            id = R.id.radioCash;
            RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
            if (radioCash == null) {
                break missingId;
            }

            id = R.id.radioLayout;
            LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
            if (radioLayout == null) {
                break missingId;
            }

            id = R.id.radiomPos;
            RadioButton radiomPos = ViewBindings.findChildViewById(rootView, id);
            if (radiomPos == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.tableContainer;
            LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
            if (tableContainer == null) {
                break missingId;
            }

            id = R.id.tableContainer1;
            LinearLayout tableContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (tableContainer1 == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout. The
            // argument order must match the constructor, because many arguments share the types
            // TextView or LinearLayout and a swap would still compile.
            return new DialogBbpsConfirmationBinding((RelativeLayout) rootView, acceptPaymentLabel,
                    buttonPanel, downloadReceipt, footerText, header, heading, logo, no,
                    paymentLayout, paymentRadioGroup, radioCash, radioLayout, radiomPos, scrollView,
                    subText, tableContainer, tableContainer1, yes);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name. For example, if acceptPaymentLabel and buttonPanel are found
        // but downloadReceipt is not, id still holds R.id.downloadReceipt, the message ends in
        // id/downloadReceipt, and no later view is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout that lacks any required view fails when it is bound, not
        // later on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
