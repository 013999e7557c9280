/*
 * Binds the item_dd_history_new layout: its LinearLayout root plus fourteen children, including a
 * SeekBar, a Button and several RelativeLayout containers. inflate only creates the view tree and
 * hands it to bind. bind looks up each child by ID in declaration order. It then either builds the
 * binding from all of them or throws, naming the first absent ID. The fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemDdHistoryNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under this ID, Button included;
   * btnWithdrawal, by contrast, must be a Button.
   */
  @NonNull
  public final TextView btnReInvest;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final ImageView imgRb;

  /**
   * bind requires a SeekBar here; a plain ProgressBar under this ID fails the cast.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlLables;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlcontent;

  @NonNull
  public final TextView txtDailyAmount;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtReturnReceived;

  @NonNull
  public final TextView txtStat;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtView2;

  /**
   * Only stores references; every check has already happened in bind.
   */
  private ItemDdHistoryNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReInvest,
      @NonNull Button btnWithdrawal, @NonNull ImageView imgRb, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlLables, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlcontent, @NonNull TextView txtDailyAmount,
      @NonNull TextView txtLabel, @NonNull TextView txtReturnReceived, @NonNull TextView txtStat,
      @NonNull TextView txtStatus, @NonNull TextView txtTotalAmount, @NonNull TextView txtView2) {
    this.rootView = rootView;
    this.btnReInvest = btnReInvest;
    this.btnWithdrawal = btnWithdrawal;
    this.imgRb = imgRb;
    this.progress = progress;
    this.rlLables = rlLables;
    this.rlParent = rlParent;
    this.rlcontent = rlcontent;
    this.txtDailyAmount = txtDailyAmount;
    this.txtLabel = txtLabel;
    this.txtReturnReceived = txtReturnReceived;
    this.txtStat = txtStat;
    this.txtStatus = txtStatus;
    this.txtTotalAmount = txtTotalAmount;
    this.txtView2 = txtView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDdHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDdHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The addView below is the
    // only place it gets attached.
    View root = inflater.inflate(R.layout.item_dd_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs for attached and detached roots alike.
    return bind(root);
  }

  @NonNull
  public static ItemDdHistoryNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      // Order matters only for the error message: the first missing ID in this sequence is the one
      // reported.
      id = R.id.btnReInvest;
      TextView btnReInvest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReInvest == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      Button btnWithdrawal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.imgRb;
      ImageView imgRb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRb == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this ID of another type raises ClassCastException rather than the missing-view
      // error.
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlLables;
      RelativeLayout rlLables = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLables == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // rlcontent and rlParent are separate IDs, and both are required.
      id = R.id.rlcontent;
      RelativeLayout rlcontent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlcontent == null) {
        break missingId;
      }

      id = R.id.txtDailyAmount;
      TextView txtDailyAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDailyAmount == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtReturnReceived;
      TextView txtReturnReceived = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReturnReceived == null) {
        break missingId;
      }

      id = R.id.txtStat;
      TextView txtStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStat == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Last check; passing it means all fourteen children were found.
      id = R.id.txtView2;
      TextView txtView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has
      // succeeded.
      return new ItemDdHistoryNewBinding((LinearLayout) rootView, btnReInvest, btnWithdrawal,
          imgRb, progress, rlLables, rlParent, rlcontent, txtDailyAmount, txtLabel,
          txtReturnReceived, txtStat, txtStatus, txtTotalAmount, txtView2);
    }
    // Resolves the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the non-null promise of the fields; no partly bound object
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
