/*
 * Binds the rate dialog layout, whose root is a ConstraintLayout rather than a CardView. inflate
 * builds the tree from R.layout.layout_rate_dialog and passes the root to bind, which looks up
 * five child IDs and aliases the root as customDialogLayoutDesignUserInputExit. In this layout
 * cardAd is a separate ConstraintLayout child found by ID, not the root as in the CardView
 * dialogs. The layout holds both a TextView btnPositive and a ComplexView complexViewBtnPositive,
 * each resolved under its own ID.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavo.complexview.ComplexView;
import com.example.videoplayer.R;

public final class LayoutRateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ConstraintLayout cardAd;

  @NonNull
  public final ComplexView complexViewBtnPositive;

  @NonNull
  public final ConstraintLayout customDialogLayoutDesignUserInputExit;

  @NonNull
  public final TextView tvTitle;

  private LayoutRateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull ConstraintLayout cardAd,
      @NonNull ComplexView complexViewBtnPositive,
      @NonNull ConstraintLayout customDialogLayoutDesignUserInputExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardAd = cardAd;
    this.complexViewBtnPositive = complexViewBtnPositive;
    this.customDialogLayoutDesignUserInputExit = customDialogLayoutDesignUserInputExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself is returned; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // A cardAd ID that resolves to a view other than a ConstraintLayout fails with
      // ClassCastException at this assignment, not with the missing-ID message.
      id = R.id.cardAd;
      ConstraintLayout cardAd = ViewBindings.findChildViewById(rootView, id);
      if (cardAd == null) {
        break missingId;
      }

      id = R.id.complexViewBtnPositive;
      ComplexView complexViewBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (complexViewBtnPositive == null) {
        break missingId;
      }

      // Aliases the root and uses no ID, so this step can never take the missing-ID branch; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout customDialogLayoutDesignUserInputExit = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRateDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          cardAd, complexViewBtnPositive, customDialogLayoutDesignUserInputExit, tvTitle);
    }
    // id holds the last ID tried. For example, if the four earlier lookups succeed and tv_title is
    // missing, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
