/*
 * Inflates the complaint_new layout and holds typed references to twenty-one views found under its
 * ConstraintLayout root, so callers use fields instead of repeated findViewById calls. Both
 * inflate overloads pass the new hierarchy to bind. bind looks up each required id in a fixed
 * order and stops at the first one that is absent, then throws an exception naming it. If every id
 * is found, bind hands the views to the private constructor. The instance stores nothing but these
 * references, so any change made through a field acts on the live view in the bound hierarchy.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * Instances can only come from bind, because the constructor is private, so every field is set
 * once from a single hierarchy and never reassigned.
 */
public final class ComplaintNewBinding implements ViewBinding {
  /**
   * The inflated root itself, not a view found by id; bind casts it to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChatWithUs;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnRaiseComplent;

  @NonNull
  public final Button btnRaiseComplentBottom;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final RelativeLayout clComplaint;

  @NonNull
  public final TextView distributorTextView;

  @NonNull
  public final TextView emailUsTextView;

  @NonNull
  public final ImageView imgThumbs;

  @NonNull
  public final LinearLayout llComplaints;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final LinearLayout llHelp;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; that is left to the
   * layout file or to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHelpOptions;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtContactSupport;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtFeelsGreat;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * Stores the references without checking them, relying on bind to have rejected every null
   * before calling.
   */
  private ComplaintNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChatWithUs,
      @NonNull Button btnFilter, @NonNull Button btnRaiseComplent,
      @NonNull Button btnRaiseComplentBottom, @NonNull TextView callButton,
      @NonNull RelativeLayout clComplaint, @NonNull TextView distributorTextView,
      @NonNull TextView emailUsTextView, @NonNull ImageView imgThumbs,
      @NonNull LinearLayout llComplaints, @NonNull LinearLayout llFilters,
      @NonNull LinearLayout llHelp, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvHelpOptions, @NonNull ScrollView scrollView, @NonNull TextView txt,
      @NonNull TextView txtContactSupport, @NonNull TextView txtDistributor,
      @NonNull TextView txtFeelsGreat, @NonNull TextView txtHelp, @NonNull TextView txtWhatsapp) {
    this.rootView = rootView;
    this.btnChatWithUs = btnChatWithUs;
    this.btnFilter = btnFilter;
    this.btnRaiseComplent = btnRaiseComplent;
    this.btnRaiseComplentBottom = btnRaiseComplentBottom;
    this.callButton = callButton;
    this.clComplaint = clComplaint;
    this.distributorTextView = distributorTextView;
    this.emailUsTextView = emailUsTextView;
    this.imgThumbs = imgThumbs;
    this.llComplaints = llComplaints;
    this.llFilters = llFilters;
    this.llHelp = llHelp;
    this.recyclerView = recyclerView;
    this.rvHelpOptions = rvHelpOptions;
    this.scrollView = scrollView;
    this.txt = txt;
    this.txtContactSupport = txtContactSupport;
    this.txtDistributor = txtDistributor;
    this.txtFeelsGreat = txtFeelsGreat;
    this.txtHelp = txtHelp;
    this.txtWhatsapp = txtWhatsapp;
  }

  /**
   * Returns the same root object on every call; this is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. With no parent, LayoutInflater has nothing to
   * build the root's LayoutParams from, so the root's layout_ attributes take effect only once it
   * is added somewhere.
   */
  @NonNull
  public static ComplaintNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.complaint_new, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly. The view is
    // added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, as long as the root is a ConstraintLayout and
   * every id below exists under it.
   */
  @NonNull
  public static ComplaintNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChatWithUs;
      // findChildViewById searches the root's descendants, not the root itself, and matches only
      // by id; a view with this id but another type throws ClassCastException at this assignment.
      Button btnChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (btnChatWithUs == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnRaiseComplent;
      Button btnRaiseComplent = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplent == null) {
        break missingId;
      }

      // The layout id contains an underscore; the field it fills is btnRaiseComplentBottom.
      id = R.id.btnRaiseComplent_bottom;
      Button btnRaiseComplentBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplentBottom == null) {
        break missingId;
      }

      id = R.id.callButton;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.clComplaint;
      RelativeLayout clComplaint = ViewBindings.findChildViewById(rootView, id);
      if (clComplaint == null) {
        break missingId;
      }

      id = R.id.distributorTextView;
      TextView distributorTextView = ViewBindings.findChildViewById(rootView, id);
      if (distributorTextView == null) {
        break missingId;
      }

      id = R.id.emailUsTextView;
      TextView emailUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailUsTextView == null) {
        break missingId;
      }

      id = R.id.imgThumbs;
      ImageView imgThumbs = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbs == null) {
        break missingId;
      }

      id = R.id.llComplaints;
      LinearLayout llComplaints = ViewBindings.findChildViewById(rootView, id);
      if (llComplaints == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvHelpOptions;
      RecyclerView rvHelpOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpOptions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtContactSupport;
      TextView txtContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtContactSupport == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtFeelsGreat;
      TextView txtFeelsGreat = ViewBindings.findChildViewById(rootView, id);
      if (txtFeelsGreat == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // The cast of the root runs only after all lookups succeed, so a missing id is reported
      // before a wrong root type would be.
      return new ComplaintNewBinding((ConstraintLayout) rootView, btnChatWithUs, btnFilter,
          btnRaiseComplent, btnRaiseComplentBottom, callButton, clComplaint, distributorTextView,
          emailUsTextView, imgThumbs, llComplaints, llFilters, llHelp, recyclerView, rvHelpOptions,
          scrollView, txt, txtContactSupport, txtDistributor, txtFeelsGreat, txtHelp, txtWhatsapp);
    }
    // id still holds the last id tried, which is the missing one. For example, if txt and txtHelp
    // are both absent, the message names txt, because txt is checked first. getResourceName gives
    // a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that disagrees with this binding therefore fails at bind time with the resource
    // name, rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
