/*
 * Binds a player-type question item: question text, icon, points text and a selectedPlayers
 * container, all under a LinearLayout root. The inflate overloads create the layout and call bind,
 * which resolves the four children in order and throws naming the first one it cannot find.
 * selectedPlayers is only located here as a LinearLayout; adding any views into it is left to the
 * code that uses the binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCfSelectPlayerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final AppCompatTextView questionPoint;

  @NonNull
  public final LinearLayout selectedPlayers;

  private ItemCfSelectPlayerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView question, @NonNull ImageView questionIcon,
      @NonNull AppCompatTextView questionPoint, @NonNull LinearLayout selectedPlayers) {
    this.rootView = rootView;
    this.question = question;
    this.questionIcon = questionIcon;
    this.questionPoint = questionPoint;
    this.selectedPlayers = selectedPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfSelectPlayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfSelectPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cf_select_player_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfSelectPlayerTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that failed; with question_icon and question_point
    // both absent, only question_icon is reported because it is checked first.
    missingId: {
      id = R.id.question;
      // Searches only the descendants of rootView, so the root's own ID never matches; a match of
      // another class throws ClassCastException.
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_icon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.question_point;
      AppCompatTextView questionPoint = ViewBindings.findChildViewById(rootView, id);
      if (questionPoint == null) {
        break missingId;
      }

      id = R.id.selected_players;
      // The container must be declared as a LinearLayout or a subclass of it, or this assignment
      // throws.
      LinearLayout selectedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlayers == null) {
        break missingId;
      }

      // Reached only once all four children exist; the cast fails if the root is not a
      // LinearLayout.
      return new ItemCfSelectPlayerTypeBinding((LinearLayout) rootView, question, questionIcon,
          questionPoint, selectedPlayers);
    }
    // The message carries the view's resource name, not the raw integer, to show which ID is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
