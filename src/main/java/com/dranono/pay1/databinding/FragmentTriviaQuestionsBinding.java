/*
 * Gives typed access to the seven required views of the fragment_trivia_questions layout under a
 * ScrollView root: a button, a recycler view, four text views and one plain View. Both inflate
 * overloads inflate that layout and finish in bind, and bind can also be used on a view inflated
 * elsewhere. bind looks children up by ID in a fixed order. It either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentTriviaQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNextQuestion;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView textKeepItUp;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textQuestionLabel;

  @NonNull
  public final TextView textQuestionTimer;

  /**
   * Typed only as View, so bind accepts any view class under that ID.
   */
  @NonNull
  public final View viewQuestionsProgress;

  private FragmentTriviaQuestionsBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonNextQuestion, @NonNull RecyclerView recyclerViewOptions,
      @NonNull TextView textKeepItUp, @NonNull TextView textQuestion,
      @NonNull TextView textQuestionLabel, @NonNull TextView textQuestionTimer,
      @NonNull View viewQuestionsProgress) {
    this.rootView = rootView;
    this.buttonNextQuestion = buttonNextQuestion;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textKeepItUp = textKeepItUp;
    this.textQuestion = textQuestion;
    this.textQuestionLabel = textQuestionLabel;
    this.textQuestionTimer = textQuestionTimer;
    this.viewQuestionsProgress = viewQuestionsProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // below attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_trivia_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands after this block with id still set to the ID that failed.
    missingId: {
      id = R.id.buttonNextQuestion;
      Button buttonNextQuestion = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNextQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptions;
      RecyclerView recyclerViewOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.textKeepItUp;
      TextView textKeepItUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textKeepItUp == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textQuestionLabel;
      TextView textQuestionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuestionLabel == null) {
        break missingId;
      }

      id = R.id.textQuestionTimer;
      TextView textQuestionTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuestionTimer == null) {
        break missingId;
      }

      id = R.id.viewQuestionsProgress;
      // No cast here, matching the View-typed field, so this lookup can only fail by the ID being
      // absent.
      View viewQuestionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionsProgress == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a ScrollView.
      return new FragmentTriviaQuestionsBinding((ScrollView) rootView, buttonNextQuestion,
          recyclerViewOptions, textKeepItUp, textQuestion, textQuestionLabel, textQuestionTimer,
          viewQuestionsProgress);
    }
    // Example: with textQuestionTimer missing, the checks for the first five views pass and id is
    // left at R.id.textQuestionTimer. The message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
