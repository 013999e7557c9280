/*
 * Wraps the view tree inflated from R.layout.activity_invoice_list and holds a typed reference to
 * each of sixteen required child views, plus the RelativeLayout root. Callers use inflate, which
 * inflates the layout and can attach it to a parent, or call bind directly when the tree already
 * exists. Both paths end in bind, which finds every child by ID in a fixed order and either builds
 * the instance or throws. The fields are final and public, so a constructed binding is a fixed set
 * of those views, and getRoot returns the top-level view.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melletra.pay1.noncore.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInvoiceListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout; the cast in bind is what enforces that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnMakePayment;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtLastSeen;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNameHeader;

    @NonNull
    public final ViewPager viewpager;

    private ActivityInvoiceListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMakePayment,
            @NonNull Button btnPay, @NonNull EditText edtAmount, @NonNull ImageView imgBack,
            @NonNull ImageView imgCall, @NonNull CircleImageView imgProfile, @NonNull LinearLayout llBottomLayout,
            @NonNull LinearLayout llHeader, @NonNull LinearLayout llParent, @NonNull TabLayout tabs,
            @NonNull TextView txtAmount, @NonNull TextView txtBalance, @NonNull TextView txtLastSeen,
            @NonNull TextView txtName, @NonNull TextView txtNameHeader, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.btnMakePayment = btnMakePayment;
        this.btnPay = btnPay;
        this.edtAmount = edtAmount;
        this.imgBack = imgBack;
        this.imgCall = imgCall;
        this.imgProfile = imgProfile;
        this.llBottomLayout = llBottomLayout;
        this.llHeader = llHeader;
        this.llParent = llParent;
        this.tabs = tabs;
        this.txtAmount = txtAmount;
        this.txtBalance = txtBalance;
        this.txtLastSeen = txtLastSeen;
        this.txtName = txtName;
        this.txtNameHeader = txtNameHeader;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * left detached.
     */
    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than parent, while a non-null parent still supplies layout parameters; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
        // When attachToParent is true, parent must be non-null; the one-argument inflate passes
        // false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up; after a break it still names the missing view,
        // which the error message below relies on.
        int id;
        // The lookups run in order, and the first one that returns null breaks out of this block,
        // skipping the constructor and falling through to the throw.
        missingId: {
            id = R.id.btnMakePayment;
            // Searches below rootView rather than matching rootView itself, and returns null when
            // no view carries the ID; the result is assigned to the declared widget type.
            Button btnMakePayment = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePayment == null) {
                break missingId;
            }

            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.edtAmount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCall;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.llBottomLayout;
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtLastSeen;
            TextView txtLastSeen = ViewBindings.findChildViewById(rootView, id);
            if (txtLastSeen == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtNameHeader;
            TextView txtNameHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtNameHeader == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a tree whose root is another view type fails
            // here with ClassCastException even if all children were found.
            return new ActivityInvoiceListBinding((RelativeLayout) rootView, btnMakePayment, btnPay, edtAmount,
                    imgBack, imgCall, imgProfile, llBottomLayout, llHeader, llParent, tabs, txtAmount, txtBalance,
                    txtLastSeen, txtName, txtNameHeader, viewpager);
        }
        // If btnPay is absent, for example, id is still R.id.btnPay and getResourceName returns a
        // name of the form package:id/btnPay, giving the message Missing required view with ID:
        // package:id/btnPay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
